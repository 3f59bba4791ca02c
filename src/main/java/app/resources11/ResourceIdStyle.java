/*
 * Exposes STYLE_ID, an int fixed at class initialization, not inlined.
 */
package app.resources11;

public final class ResourceIdStyle {
    public static final int STYLE_ID;

    static {
        int res = 2131887273;
        STYLE_ID = res;
    }
}
