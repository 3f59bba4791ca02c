package app.resources;

/**
 * Data binding variable ids of the order and form bindings, numbered as in a generated BR; 0
 * (_all, also named NO_OFFSET) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int NO_OFFSET = 0;
    public static final int count = 1;
    public static final int drawable = 2;
    public static final int enabled = 3;
    public static final int handler = 4;
    public static final int isDelivery = 5;
    public static final int label = 6;
    public static final int loading = 7;
    public static final int model = 8;
    public static final int orderModel = 9;
    public static final int position = 10;
    public static final int progressModel = 11;
    public static final int subtitle = 12;
    public static final int text = 13;
    public static final int title = 14;
    public static final int viewModel = 15;
    public static final int visible = 16;

    private BR() {
    }
}
