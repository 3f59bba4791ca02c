/*
 * Holds three int ids, assigned once at class initialization, so they are not inlined.
 */
package app.resources.ids7;

public final class DrawableIds {
    public static final int firstResId;
    public static final int secondResId;
    public static final int thirdResId;

    static {
        firstResId = 2131165872;
        secondResId = 2131165874;
        thirdResId = 2131166243;
    }
}
