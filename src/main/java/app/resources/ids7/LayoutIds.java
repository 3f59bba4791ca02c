/*
 * Holds two int ids, assigned at class initialization rather than as constants.
 */
package app.resources.ids7;

public final class LayoutIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131559175;
        secondResId = 2131559199;
    }
}
