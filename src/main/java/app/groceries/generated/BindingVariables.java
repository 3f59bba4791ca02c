package app.groceries.generated;

/**
 * Data binding variable ids of the replacement item details bindings (GroceryProductDetailBinding,
 * GroceryItemDetailBinding) and of the grocery includes they hold, numbered as in BR
 * (alphabetical; 0, _all or all, stands for all variables).
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int empty = 1;
    public static final int header = 2;
    public static final int item = 3;
    public static final int listener = 4;
    public static final int loading = 5;
    public static final int pageState = 6;
    public static final int presenter = 7;
    public static final int state = 8;
    public static final int viewModel = 9;
    public static final int visible = 10;
}
