package paymentres;

/**
 * Data binding variable ids of the office payment-reason bindings that import paymentres.BR,
 * numbered as in a generated BR; 0 stands for all variables.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int amount = 1;
    public static final int amountViewModel = 2;
    public static final int listener = 3;
    public static final int text = 4;
    public static final int viewModel = 5;
}
