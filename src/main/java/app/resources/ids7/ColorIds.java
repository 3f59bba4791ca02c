/*
 * Holds two int ids, assigned at class initialization rather than as compile-time constants.
 */
package app.resources.ids7;

public final class ColorIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131099696;
        secondResId = 2131099864;
    }
}
