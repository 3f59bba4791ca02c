package appresources;

/**
 * Data binding variable ids of these bindings, numbered as in BR; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;

    private BindingVariables() {
    }
}
