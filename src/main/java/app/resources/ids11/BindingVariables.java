package app.resources.ids11;

/**
 * Data binding variable ids of the merchant page bindings; 0 (_all, all) stands for all variables.
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int actionCallback = 1;
    public static final int collapsed = 2;
    public static final int footer = 3;
    public static final int header = 4;
    public static final int highlighted = 5;
    public static final int item = 6;
    public static final int name = 7;
    public static final int selected = 8;
    public static final int showIcon = 9;
    public static final int subtitle = 10;
    public static final int title = 11;
}
