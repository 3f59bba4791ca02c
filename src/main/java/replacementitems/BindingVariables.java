package replacementitems;

/**
 * Data binding variable ids of the replacement-items bindings, numbered as in BR; 0 stands for all
 * variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int descriptionState = 1;
    public static final int toolbarState = 2;
    public static final int viewModel = 3;

    private BindingVariables() {
    }
}
