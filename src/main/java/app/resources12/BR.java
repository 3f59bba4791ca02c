package app.resources12;

/**
 * Data binding variable ids of the order list bindings, numbered as in a generated BR; 0 (_all)
 * stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int count = 2;
    public static final int dispatcher = 3;
    public static final int item = 4;
    public static final int subtitle = 5;
    public static final int title = 6;
    public static final int value = 7;

    private BR() {
    }
}
