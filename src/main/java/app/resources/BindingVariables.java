package app.resources;

/**
 * Data binding variable ids of these bindings, numbered as in BR; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int VIEW_MODEL = 1;
    public static final int icon = 2;
    public static final int inputState = 3;
    public static final int text = 4;
    public static final int viewModel = 5;

    private BindingVariables() {
    }
}
