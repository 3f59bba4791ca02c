package res;

/**
 * Data binding variable ids of the merchant menu bindings; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int visible = 2;

    private BindingIds() {
    }
}
