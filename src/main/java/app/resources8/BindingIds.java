package app.resources8;

/**
 * Data binding variable ids of the bindings that import app.resources8.BindingIds, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int _all = 0;
    public static final int a = 1;
    public static final int action = 2;
    public static final int actions = 3;
    public static final int alpha = 4;
    public static final int badgeCount = 5;
    public static final int comment = 6;
    public static final int connectionError = 7;
    public static final int detail = 8;
    public static final int e = 9;
    public static final int enabled = 10;
    public static final int error = 11;
    public static final int feed = 12;
    public static final int image = 13;
    public static final int item = 14;
    public static final int k = 15;
    public static final int label = 16;
    public static final int loading = 17;
    public static final int state = 18;
    public static final int value = 19;
    public static final int viewModel = 20;
    public static final int viewState = 21;
}

