/*
 * Holds one int id, assigned at class initialization, so it is not inlined at compile time.
 */
package app.donation.resources;

public final class DrawableIds {
    public static final int resId;


    static {
        resId = 2131165311;
    }
}
