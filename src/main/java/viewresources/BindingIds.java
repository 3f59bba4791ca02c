package viewresources;

/**
 * Data binding variable ids of these bindings; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private BindingIds() {
    }
}
