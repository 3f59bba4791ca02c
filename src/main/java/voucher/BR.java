// Data-binding variable ids of the voucher bindings under the names they use (the class was missing from the tree; same values as resources.BR).
package voucher;

public final class BR {
    private BR() {
    }

    public static final int _all = resources.BR._all;
    public static final int countDownViewModel = resources.BR.countDownViewModel;
    public static final int expired = resources.BR.expired;
    public static final int item = resources.BR.item;
    public static final int viewModel = resources.BR.viewModel;
}
