package scanner;

/**
 * Data binding variable ids of the QR code reader screen binding; 0 stands for all variables.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int text = 2;
    public static final int viewModel = 3;
}
