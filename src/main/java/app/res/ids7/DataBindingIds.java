package app.res.ids7;

/**
 * Data binding variable ids of the bindings that import app.res.ids7.DataBindingIds, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class DataBindingIds {
    private DataBindingIds() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int amount = 1;
    public static final int dialog = 2;
    public static final int fieldValue = 3;
    public static final int item = 4;
    public static final int searchText = 5;
    public static final int text = 6;
    public static final int viewModel = 7;
}
