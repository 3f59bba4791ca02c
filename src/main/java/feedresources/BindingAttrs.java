package feedresources;

/**
 * Data binding variable ids of the feed profile's bindings, numbered as in a generated BR; 0 stands
 * for all variables.
 */
public final class BindingAttrs {
    private BindingAttrs() {
    }

    public static final int _all = 0;
    public static final int feedState = 1;
    public static final int listener = 2;
    public static final int viewModel = 3;
}
