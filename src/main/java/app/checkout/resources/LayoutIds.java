/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.checkout.resources;

public final class LayoutIds {
    public static final int layoutResId;

    static {
        layoutResId = 2131559814;
    }
}
