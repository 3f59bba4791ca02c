package app.resources14;

/**
 * Data binding variable ids of the bindings that import this package, numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int dataSource = 1;
    public static final int handler = 2;
    public static final int loadAction = 3;
}
