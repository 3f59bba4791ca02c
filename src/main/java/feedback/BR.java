package feedback;

/**
 * Data binding variable ids of the rating item binding (app.ui.binding17), numbered as in BR: 0
 * stands for all variables, the rest in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int count = 1;
    public static final int enabled = 2;
    public static final int featured = 3;
    public static final int handler = 4;
    public static final int label = 5;
    public static final int rating = 6;
    public static final int selected = 7;
    public static final int subtitle = 8;
    public static final int verified = 9;

    private BR() {
    }
}
