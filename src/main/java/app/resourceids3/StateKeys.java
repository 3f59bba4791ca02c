package app.resourceids3;

/**
 * Data binding variable ids of the QR checkout bindings, numbered as in a generated BR; 0 (_all,
 * also read as all) stands for all variables. BR holds the same numbers.
 */
public final class StateKeys {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int actionClose = 1;
    public static final int actionError = 2;
    public static final int actionHandler = 3;
    public static final int actionItem = 4;
    public static final int actionQrCode = 5;
    public static final int actionResume = 6;
    public static final int actionSuccess = 7;
    public static final int actionToolbar = 8;
    public static final int actionTypeValue = 9;
    public static final int callback = 10;
    public static final int checkoutInfo = 11;
    public static final int dismissItem = 12;
    public static final int enabled = 13;
    public static final int itemState = 14;
    public static final int listItem = 15;
    public static final int listener = 16;
    public static final int paymentItem = 17;
    public static final int selectedItem = 18;
    public static final int text = 19;
    public static final int viewAction = 20;
    public static final int viewModel = 21;

    private StateKeys() {
    }
}
