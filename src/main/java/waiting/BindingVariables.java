package waiting;

/**
 * Data binding variable ids of these bindings; 0 stands for all variables.
 */
public final class BindingVariables {
    public static final int ALL = 0;
    public static final int _all = 0;
    public static final int all = 0;
    public static final int VIEW_MODEL = 1;
    public static final int actionEnabled = 2;
    public static final int buttonText = 3;
    public static final int cancelledViewModel = 4;
    public static final int cashbackState = 5;
    public static final int chatViewModel = 6;
    public static final int count = 7;
    public static final int dialogState = 8;
    public static final int droneViewModel = 9;
    public static final int fallbackViewModel = 10;
    public static final int itemsState = 11;
    public static final int loading = 12;
    public static final int logisticDetailsViewModel = 13;
    public static final int orderCancelledViewModel = 14;
    public static final int orderEvaluateViewModel = 15;
    public static final int orderRatingViewModel = 16;
    public static final int paymentState = 17;
    public static final int progress = 18;
    public static final int ratingDetailsState = 19;
    public static final int ratingState = 20;
    public static final int replacementProductViewModel = 21;
    public static final int state = 22;
    public static final int subtitle = 23;
    public static final int tipComponentViewModel = 24;
    public static final int tipState = 25;
    public static final int title = 26;
    public static final int viewAction = 27;
    public static final int viewModel = 28;
    public static final int viewState = 29;
    public static final int clickAction = 30;
    public static final int confirmListener = 31;
    public static final int helpListener = 32;
    public static final int tipChipsListener = 33;
    public static final int logisticListener = 34;
    public static final int orderDetailViewModel = 35;
    public static final int orderState = 36;

    private BindingVariables() {
    }
}
