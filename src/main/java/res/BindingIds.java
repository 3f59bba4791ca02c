package res;

/**
 * Data binding variable ids of the merchant menu bindings; 0 stands for all variables.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int visible = 2;
    public static final int handler = 3;
    /** The same ids under the upper-case names that app/ui/binding15 uses. */
    public static final int ALL = _all;
    public static final int VIEW_MODEL = viewModel;
    public static final int HANDLER = handler;

    private BindingIds() {
    }
}
