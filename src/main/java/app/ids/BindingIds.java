package app.ids;

/**
 * Data binding variable ids of these bindings, numbered as in BR; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int collapsed = 1;
    public static final int count = 2;
    public static final int enabled = 3;
    public static final int favorite = 4;
    public static final int helpCallback = 5;
    public static final int highlighted = 6;
    public static final int image = 7;
    public static final int infoText = 8;
    public static final int isLoading = 9;
    public static final int loading = 10;
    public static final int secondaryVisible = 11;
    public static final int selected = 12;
    public static final int subtitle = 13;
    public static final int title = 14;
    public static final int titleText = 15;

    private BindingIds() {
    }
}
