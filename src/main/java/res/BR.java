package res;

/**
 * Data binding variable ids of the bindings that import res.BR; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int state = 1;
    public static final int uiModel = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
