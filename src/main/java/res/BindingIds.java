package res;

/**
 * Data binding variable ids of the merchant menu bindings; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int visible = 2;
    public static final int handler = 3;
    public static final int adapter = 4;
    public static final int clickHandler = 5;
    /** The same ids under the upper-case names that app/ui/binding15 uses. */
    public static final int ALL = _all;
    public static final int VIEW_MODEL = viewModel;
    public static final int HANDLER = handler;
    public static final int ADAPTER = adapter;
    public static final int CLICK_HANDLER = clickHandler;

    private BindingIds() {
    }
}
