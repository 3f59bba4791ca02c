package app.res;

/**
 * Data binding variable ids of the chat bindings (app.binding2), numbered as in a generated BR; 0
 * (_all, also named all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int enabled = 1;
    public static final int enabledFlag = 2;
    public static final int isVisible = 3;
    public static final int item = 4;
    public static final int listener = 5;
    public static final int message = 6;
    public static final int reviewTarget = 7;
    public static final int screenState = 8;
    public static final int selectedFlag = 9;
    public static final int tabsViewModel = 10;
    public static final int toolbarState = 11;
    public static final int value = 12;
    public static final int viewModel = 13;
    public static final int viewState = 14;
    public static final int visible = 15;

    private BR() {
    }
}
