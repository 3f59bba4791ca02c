package dishlist;

/**
 * Data binding variable ids of the dish list bindings; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int filterViewModel = 1;
    public static final int itemViewModel = 2;
    public static final int viewModel = 3;
    public static final int visible = 4;

    private BindingIds() {
    }
}
