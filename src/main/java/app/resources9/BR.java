package app.resources9;

/**
 * Data binding variable ids of these bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int actionListener = 1;
    public static final int paymentDetails = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
