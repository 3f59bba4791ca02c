// Data-binding variable ids of the save money binding under the names it uses (the class was missing from the tree; same values as resources.BR).
package savemoney;

public final class BR {
    private BR() {
    }

    public static final int _all = resources.BR._all;
    public static final int viewModel = resources.BR.viewModel;
}
