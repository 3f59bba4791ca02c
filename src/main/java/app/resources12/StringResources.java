/*
 * Exposes one int constant, assigned once in a static initializer.
 */
package app.resources12;

public final class StringResources {
    public static final int stringId;

    static {
        stringId = 2131689515;
    }
}
