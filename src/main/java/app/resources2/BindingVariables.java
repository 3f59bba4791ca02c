package app.resources2;

/**
 * Data binding variable ids of the grocery aisle bindings (app.databinding6), numbered as in BR
 * (alphabetical; 0 stands for all variables).
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = 0;
    public static final int presenter = 1;
    public static final int progressViewModel = 2;
    public static final int state = 3;
    public static final int stateViewModel = 4;
    public static final int value = 5;
    public static final int viewModel = 6;
}
