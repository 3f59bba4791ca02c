package app;

/**
 * Data binding variable ids of the bindings that import this package, numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int detailModel = 1;
    public static final int summaryModel = 2;

    private BR() {
    }
}
