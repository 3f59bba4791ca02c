package app.ids2;

/**
 * Data binding variable ids of the checkout bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int addressPresenter = 3;
    public static final int callback = 4;
    public static final int cardListener = 5;
    public static final int cashbackCallback = 7;
    public static final int detailState = 12;
    public static final int item = 23;
    public static final int model = 32;
    public static final int onConfirm = 35;
    public static final int onDismiss = 36;
    public static final int optionCallback = 34;
    public static final int presenter = 38;
    public static final int summary = 40;
    public static final int viewModel = 42;
    public static final int voucherDetail = 43;
    public static final int voucherState = 44;
    public static final int handler = 45;
    public static final int itemHandler = 46;
    public static final int listener = 47;
    public static final int stateHandler = 48;

    private BR() {
    }
}
