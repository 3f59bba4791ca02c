package app.layout.ids;

/**
 * Data binding variable ids of the web-view screen bindings (app.groceries.databinding), numbered
 * as in BR (alphabetical; 0 stands for all variables).
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int fragmentModel = 2;
    public static final int loading = 3;
    public static final int toolbarModel = 4;
    public static final int firstValue = 5;
    public static final int secondValue = 6;
}
