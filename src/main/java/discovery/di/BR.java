package discovery.di;

/**
 * Data binding variable ids of the discovery page bindings, numbered as in a generated BR;
 * 0 (_all) stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int viewState = 2;

    private BR() {
    }
}
