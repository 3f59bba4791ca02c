/*
 * Holds one int id, assigned at class initialization rather than as a constant.
 */
package app.donation.resources;

public final class LayoutIds {
    public static final int resId;

    static {
        resId = 2131427420;
    }
}
