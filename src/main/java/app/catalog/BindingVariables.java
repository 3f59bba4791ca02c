package app.catalog;

/**
 * Data binding variable ids of the catalog screen bindings; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private BindingVariables() {
    }
}
