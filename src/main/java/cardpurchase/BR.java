package cardpurchase;

/**
 * Data binding variable ids of the gift-card purchase bindings that import cardpurchase.BR,
 * numbered as in a generated BR; 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int toolbarModel = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
