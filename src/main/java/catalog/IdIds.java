package catalog;

/**
 * Data binding variable ids of the grocery catalog bindings (app.ui.bindings), numbered as in BR
 * (alphabetical; 0 stands for all variables).
 */
public final class IdIds {
    private IdIds() {
    }

    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int headerState = 2;
    public static final int toolbarViewModel = 3;
    public static final int viewModel = 4;
}
