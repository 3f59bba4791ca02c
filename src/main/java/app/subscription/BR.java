// Data-binding variable ids of the subscription dialog bindings under the names they use (the class was missing from the tree; same values as resources.BR).
package app.subscription;

public final class BR {
    private BR() {
    }

    public static final int _all = resources.BR._all;
    public static final int presenter = resources.BR.presenter;
    public static final int viewModel = resources.BR.viewModel;
}
