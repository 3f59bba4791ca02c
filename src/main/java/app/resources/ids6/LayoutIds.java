/*
 * Holds four integer ids set in a static block, so callers read them at run time instead of
 * inlining them.
 */
package app.resources.ids6;

public final class LayoutIds {

    public static final int firstLayoutId;

    public static final int secondLayoutId;

    public static final int thirdLayoutId;

    public static final int fourthLayoutId;

    static {
        firstLayoutId = 2131558836;
        secondLayoutId = 2131558837;
        thirdLayoutId = 2131558838;
        fourthLayoutId = 2131558839;
    }
}
