package app.ids2;

/**
 * Data binding variable ids of the checkout bindings, numbered as in BR; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int ALL = 0;
    public static final int _all = 0;
    public static final int all = 0;
    public static final int actionModel = 2;
    public static final int cardModel = 6;
    public static final int categoryDetail = 8;
    public static final int categoryState = 9;
    public static final int categoryStatus = 10;
    public static final int detail = 11;
    public static final int dismissAction = 13;
    public static final int donationAction = 14;
    public static final int donationModel = 15;
    public static final int donationStatus = 16;
    public static final int enabled = 17;
    public static final int footerState = 18;
    public static final int group = 19;
    public static final int header = 20;
    public static final int headerState = 21;
    public static final int iconViewModel = 22;
    public static final int item = 23;
    public static final int itemDetail = 24;
    public static final int itemModel = 25;
    public static final int itemOption = 26;
    public static final int label = 27;
    public static final int listState = 28;
    public static final int liveEnabled = 29;
    public static final int localState = 30;
    public static final int loginAction = 31;
    public static final int optionAction = 33;
    public static final int outlineProvider = 35;
    public static final int pluginState = 36;
    public static final int pluginViewModel = 37;
    public static final int standardPlugin = 39;
    public static final int tagModel = 41;
    public static final int viewModel = 42;
    public static final int handler = 43;
    public static final int itemData = 44;
    public static final int uiModel = 45;
    public static final int expanded = 46;

    private BindingIds() {
    }
}
