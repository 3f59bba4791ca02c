// Data-binding variable ids of the club bindings under the names they use (same values as resources.BR).
package club;

public final class BR {
    private BR() {
    }

    public static final int all = resources.BR._all;
    public static final int filterState = resources.BR.filterState;
    public static final int listState = resources.BR.listState;
    public static final int stateViewModel = resources.BR.stateViewModel;
    public static final int viewModel = resources.BR.viewModel;
}
