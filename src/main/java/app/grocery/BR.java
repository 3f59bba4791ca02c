package app.grocery;

/**
 * Data binding variable ids of the grocery search bindings (app.grocery.layout), numbered as in BR
 * (alphabetical; 0 stands for all variables).
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int groceriesViewModel = 2;
    public static final int toolbarViewModel = 3;
}
