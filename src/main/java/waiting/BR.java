package waiting;

/**
 * Data binding variable ids of these bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int badgeCount = 1;
    public static final int bottomSheetViewModel = 2;
    public static final int chatViewModel = 3;
    public static final int checked = 4;
    public static final int deliveryState = 5;
    public static final int dialogViewModel = 6;
    public static final int droneState = 7;
    public static final int droneViewModel = 8;
    public static final int helpViewModel = 9;
    public static final int itemModel = 10;
    public static final int listModel = 11;
    public static final int logisticDetailsViewModel = 12;
    public static final int logisticState = 13;
    public static final int orderCancelledState = 14;
    public static final int orderCancelledViewModel = 15;
    public static final int orderEvaluateViewModel = 16;
    public static final int orderRatingViewModel = 17;
    public static final int orderStatusViewModel = 18;
    public static final int ratingState = 19;
    public static final int replacementProductViewModel = 20;
    public static final int showLoading = 21;
    public static final int stateHandler = 22;
    public static final int timelineViewModel = 23;
    public static final int viewAction = 24;
    public static final int viewModel = 25;
    public static final int visible = 26;
    public static final int visibleFlag = 27;

    private BR() {
    }
}
