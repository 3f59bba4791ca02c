/*
 * Exposes STRING_ID, an int fixed at class initialization, not inlined.
 */
package app.resources11;

public final class ResourceIdStringOne {
    public static final int STRING_ID;

    static {
        int res = 2131099696;
        STRING_ID = res;
    }
}
