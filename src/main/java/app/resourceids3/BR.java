package app.resourceids3;

/**
 * The QR checkout binding variable ids under the BR name some bindings import; the numbers are
 * those of StateKeys.
 */
public final class BR {
    public static final int _all = StateKeys._all;
    public static final int actionHandler = StateKeys.actionHandler;
    public static final int callback = StateKeys.callback;
    public static final int enabled = StateKeys.enabled;
    public static final int paymentItem = StateKeys.paymentItem;
    public static final int text = StateKeys.text;
    public static final int viewAction = StateKeys.viewAction;
    public static final int viewModel = StateKeys.viewModel;

    private BR() {
    }
}
