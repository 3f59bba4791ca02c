package catalogitem;

/**
 * Data binding variable ids of the catalog item bindings; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int DATA = 1;

    private BindingVariables() {
    }
}
