package privoto;

/**
 * Data binding variable ids of the bindings that import privoto.BR, numbered as in a generated BR;
 * 0 stands for all variables.
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int closeDetailAction = 1;
    public static final int closeScreenAction = 2;
    public static final int formData = 3;
    public static final int itemData = 4;
    public static final int text = 5;
    public static final int viewAction = 6;
    public static final int viewModel = 7;
}
