package groceryres;

/**
 * Data binding variable ids of the grocery menu-search bindings, numbered as in BR (alphabetical;
 * 0 stands for all variables).
 */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int item = 1;
    public static final int searchViewModel = 2;
    public static final int viewModel = 3;
}
