package resources;

/**
 * Data binding field ids of the bindings that import resources.BindingFieldIds, numbered as in a
 * generated BR; 0 stands for all fields.
 */
public final class BindingFieldIds {
    private BindingFieldIds() {
    }

    public static final int all = 0;
}
