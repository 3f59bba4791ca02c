package resources;

/**
 * Data binding variable ids of these bindings, numbered as in BR; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int clickHandler = 1;
    public static final int deliveryTime = 2;
    public static final int detailsCallbacks = 3;
    public static final int enabled = 4;
    public static final int expanded = 5;
    public static final int flag = 6;
    public static final int footerModel = 7;
    public static final int headerModel = 8;
    public static final int loading = 9;
    public static final int model = 10;
    public static final int shoppingCallbacks = 11;
    public static final int stateModel = 12;
    public static final int statusEvents = 13;
    public static final int viewModel = 14;
    public static final int visible = 15;
    public static final int visibleFlag = 16;
    public static final int waitingViewModel = 17;

    private BindingVariables() {
    }
}
