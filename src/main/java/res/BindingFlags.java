package res;

/**
 * Data binding variable ids of the bindings that import res.BindingFlags, numbered as in a
 * generated BR; ALL (0) stands for all variables.
 */
public final class BindingFlags {
    public static final int ALL = 0;
    public static final int COUNT = 1;
    public static final int ITEM = 2;
    public static final int LOADING = 3;
    public static final int SUMMARY = 4;
    public static final int VIEW_STATE = 5;

    private BindingFlags() {
    }
}
