package app.binding.ids;

/**
 * Data binding variable ids of the bindings that import app.binding.ids.BindingFieldIds, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BindingFieldIds {
    private BindingFieldIds() {
    }

    public static final int _all = 0;
    public static final int viewModel = 1;
}

