package card;

/**
 * Data binding variable ids of the bindings that import card.BR, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;
    public static final int model = 1;

    private BR() {
    }
}
