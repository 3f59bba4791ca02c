// Data-binding variable ids of the dralelor bindings under the names they use (the class was missing from the tree; same values as resources.BR).
package dralelor;

public final class BindingRes {
    private BindingRes() {
    }

    public static final int _all = resources.BR._all;
    public static final int all = resources.BR._all;
    public static final int item = resources.BR.item;
    public static final int listModel = resources.BR.listModel;
    public static final int loading = resources.BR.loading;
    public static final int presenter = resources.BR.presenter;
    public static final int presenterModel = resources.BR.presenterModel;
    public static final int selected = resources.BR.selected;
    public static final int state = resources.BR.state;
    public static final int viewModel = resources.BR.viewModel;
}
