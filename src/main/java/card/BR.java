package card;

/**
 * Data binding variable ids of the bindings that import card.BR, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int item = 2;
    public static final int presenter = 3;
    public static final int selectedIndex = 4;
    public static final int viewModel = 5;
    public static final int viewState = 6;

    private BR() {
    }
}
