package tallenor;

/**
 * Data binding variable ids of the payment selector bindings that import tallenor.BR, numbered as
 * in a generated BR; 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int submitting = 2;
    public static final int viewModel = 3;
    public static final int visible = 4;

    private BR() {
    }
}
