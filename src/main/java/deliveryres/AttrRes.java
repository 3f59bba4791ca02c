package deliveryres;

/**
 * Data binding variable ids of the order's delivery bindings; 0 stands for all variables.
 */
public final class AttrRes {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private AttrRes() {
    }
}
