package purchasecard;

/**
 * Data binding variable ids of the gift-card purchase bindings, numbered as in a generated BR; 0
 * (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int presenter = 2;
    public static final int text = 3;
    public static final int viewModel = 4;
    public static final int viewState = 5;

    private BR() {
    }
}
