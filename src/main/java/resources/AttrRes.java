package resources;

/**
 * Data binding variable ids of the order-detail item bindings that import this class, numbered as
 * in a generated BR (alphabetical); 0 (all) stands for all variables.
 */
public final class AttrRes {
    public static final int all = 0;
    public static final int actionHandler = 1;
    public static final int dish = 2;
    public static final int pendingAction = 3;
    public static final int primaryViewModel = 4;
    public static final int secondaryViewModel = 5;
    public static final int toolbarModel = 6;

    private AttrRes() {
    }
}
