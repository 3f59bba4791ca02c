package tip;

/**
 * Data binding variable ids of the tip and chip bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int actionHandler = 1;
    public static final int amountText = 2;
    public static final int chipState = 3;
    public static final int currencyText = 4;
    public static final int filterModel = 5;
    public static final int itemViewModel = 6;
    public static final int menuHandler = 7;
    public static final int presenter = 8;
    public static final int primaryText = 9;
    public static final int secondaryText = 10;
    public static final int sortModel = 11;
    public static final int state = 12;
    public static final int subtitleText = 13;
    public static final int text = 14;
    public static final int tipHandler = 15;
    public static final int tipInfo = 16;
    public static final int viewModel = 17;

    private BR() {
    }
}
