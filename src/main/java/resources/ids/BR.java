package resources.ids;

/**
 * Data binding variable ids of the bindings that import this class (toolbar, chips, action item),
 * numbered as in BR: 0 (_all, also named ZERO_DIM by these bindings) stands for all variables, the rest in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int ZERO_DIM = 0;
    public static final int active = 1;
    public static final int badgeVisible = 2;
    public static final int caption = 3;
    public static final int checked = 4;
    public static final int count = 5;
    public static final int description = 6;
    public static final int enabled = 7;
    public static final int expanded = 8;
    public static final int handler = 9;
    public static final int item = 10;
    public static final int presenter = 11;
    public static final int selected = 12;
    public static final int subtitle = 13;
    public static final int title = 14;
    public static final int uiModel = 15;
    public static final int viewModel = 16;

    private BR() {
    }
}
