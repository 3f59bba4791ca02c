package app.resource.ids;

/**
 * Data binding variable ids of the bindings that import app.resource.ids.BR, numbered as in a
 * generated BR; 0 stands for all variables.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int item = 1;
    public static final int value = 2;
}
