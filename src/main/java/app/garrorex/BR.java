package app.garrorex;

/**
 * Data binding variable ids of the club (Garro-Rex) checkout bindings, numbered as in a generated
 * BR; 0 (_all, also all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int actionHandler = 1;
    public static final int actions = 2;
    public static final int adapter = 3;
    public static final int buttonAction = 4;
    public static final int callbacks = 5;
    public static final int cardContent = 6;
    public static final int clickAction = 7;
    public static final int isVisible = 8;
    public static final int presenter = 9;
    public static final int secondaryAction = 10;
    public static final int summaryState = 11;
    public static final int viewModel = 12;

    private BR() {
    }
}
