package handshake.binding;

/**
 * Data binding variable ids of these bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int dialogViewModel = 1;
    public static final int handler = 2;
    public static final int loading = 3;
    public static final int message = 4;
    public static final int title = 5;
    public static final int viewModel = 6;
    public static final int viewModelItems = 7;

    private BR() {
    }
}
