package resources;

/**
 * Data binding variable ids of the bindings that import resources.BindingFlags, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BindingFlags {
    private BindingFlags() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int actions = 1;
    public static final int adapter = 2;
    public static final int callbacks = 3;
    public static final int count = 4;
    public static final int enabled = 5;
    public static final int header = 6;
    public static final int item = 7;
    public static final int option = 8;
    public static final int transaction = 9;
    public static final int viewModel = 10;
    public static final int webController = 11;
}
