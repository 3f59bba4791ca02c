package app.ids;

/**
 * Data binding variable ids of the bindings that import app.ids.BR, numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int details = 1;
    public static final int item = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
