package caltanor;

/**
 * Data binding variable ids of the share-order bindings (app.checkout.databinding), numbered as in BR: 0
 * stands for all variables, the rest in name order.
 */
public final class BR {
    public static final int _all = 0;
    public static final int colors = 1;
    public static final int router = 2;
    public static final int status = 3;
    public static final int viewState = 4;

    private BR() {
    }
}
