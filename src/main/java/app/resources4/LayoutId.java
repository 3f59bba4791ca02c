/*
 * Holds one int constant, copied into callers at compile time.
 */
package app.resources4;

public final class LayoutId {
    public static final int layoutValue = 2131099696;

}
