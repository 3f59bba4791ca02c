package feeddetail;

/**
 * Data binding variable ids of the feed detail bindings (app.ui.databinding3), numbered as in a
 * generated BR; 0 stands for all variables.
 */
public final class BindingIds {
    private BindingIds() {
    }

    public static final int _all = 0;
    public static final int all = 0;
    public static final int feedViewModel = 1;
    public static final int presenter = 2;
    public static final int title = 3;
    public static final int viewModel = 4;
}
