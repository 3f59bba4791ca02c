/*
 * Holds three consecutive int ids, assigned once at class initialization and not inlined as
 * constants.
 */
package app.donation.resources;

public final class StringIds {
    public static final int firstResId;
    public static final int secondResId;
    public static final int thirdResId;

    static {
        firstResId = 2131886869;
        secondResId = 2131886870;
        thirdResId = 2131886871;
    }
}
