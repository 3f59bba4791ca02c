package payment;

/**
 * Data binding variable ids of the payment bindings, numbered as in a generated BR; 0 (_all, also
 * all) stands for all variables.
 */
public final class BindingFlags {
    private BindingFlags() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int action = 1;
    public static final int adapter = 2;
    public static final int debitCardOptions = 3;
    public static final int enabled = 4;
    public static final int filterItem = 5;
    public static final int footer = 6;
    public static final int header = 7;
    public static final int headerModel = 8;
    public static final int imageModel = 9;
    public static final int item = 10;
    public static final int loading = 11;
    public static final int onboardingViewModel = 12;
    public static final int presenter = 13;
    public static final int propertyChanged = 14;
    public static final int screenState = 15;
    public static final int sheet = 16;
    public static final int state = 17;
    public static final int summary = 18;
    public static final int transactionItem = 19;
    public static final int viewModel = 20;
    public static final int visible = 21;
    public static final int walletBalance = 22;
    public static final int filter = 23;
    public static final int formData = 24;
    public static final int validator = 25;
}
