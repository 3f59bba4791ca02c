/*
 * Three layout constants held as fixed ints, which callers inline at compile time.
 */
package app.res.ids2;

public final class LayoutIds {
    public static final int contentLayout = 2131165569;
    public static final int listLayout = 2131165571;
    public static final int toolbarLayout = 2131166195;
}
