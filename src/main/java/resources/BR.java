package resources;

/**
 * Data binding variable ids of the bindings that import this package, numbered as in a generated BR;
 * 0 (_all, also ALL and all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int ALL = 0;
    public static final int all = 0;
    public static final int action = 1;
    public static final int actionListener = 2;
    public static final int actionState = 3;
    public static final int checked = 4;
    public static final int clickHandler = 5;
    public static final int filledItems = 6;
    public static final int iconState = 7;
    public static final int isSelected = 8;
    public static final int item = 9;
    public static final int items = 10;
    public static final int listener = 11;
    public static final int loading = 12;
    public static final int model = 13;
    public static final int presenter = 14;
    public static final int state = 15;
    public static final int submitting = 16;
    public static final int subtitle = 17;
    public static final int title = 18;
    public static final int unfilledItems = 19;
    public static final int viewAction = 20;
    public static final int viewActionHandler = 21;
    public static final int viewModel = 22;
    public static final int reward = 23;
    public static final int tier = 24;
    public static final int listModel = 25;
    public static final int presenterModel = 26;
    public static final int selected = 27;
    public static final int countDownViewModel = 28;
    public static final int expired = 29;
    public static final int filterState = 30;
    public static final int listState = 31;
    public static final int stateViewModel = 32;

    private BR() {
    }
}
