package app.groceries.resources;

/**
 * Data binding variable ids of the replacement-by-item bindings, numbered as in BR; 0 stands for
 * all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int state = 2;
    public static final int ALL = _all;

    private BindingVariables() {
    }
}
