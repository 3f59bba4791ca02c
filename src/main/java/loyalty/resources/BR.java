// Data-binding variable ids of the loyalty bindings under the names they use (the class was missing from the tree; same values as resources.BR).
package loyalty.resources;

public final class BR {
    private BR() {
    }

    public static final int _all = resources.BR._all;
    public static final int filledItems = resources.BR.filledItems;
    public static final int model = resources.BR.model;
    public static final int unfilledItems = resources.BR.unfilledItems;
    public static final int reward = resources.BR.reward;
    public static final int tier = resources.BR.tier;
    public static final int viewModel = resources.BR.viewModel;
}
