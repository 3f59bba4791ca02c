package app.resources.ids9;

/**
 * Data binding variable ids of the app.databinding9 bindings, numbered as in BR (alphabetical; 0
 * stands for all variables). The one-letter names are the short forms that some bindings read.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int item = 1;
    public static final int title = 2;
    public static final int viewModel = 3;
    public static final int viewState = 4;
    public static final int quantity = 5;
    public static final int subtitle = 6;
    public static final int flagEnabled = 7;
    public static final int itemModel = 8;
    public static final int offerModel = 9;
    public static final int priceModel = 10;
    public static final int restaurantInfo = 11;
    public static final int listener = 12;
    public static final int stepper = 13;
    public static final int visible = 14;

    // all variables: the id a LiveData change arrives with
    public static final int a = _all;
    public static final int all = _all;
    public static final int l = title;
    public static final int n = viewState;
}
