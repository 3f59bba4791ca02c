package lanvito;

/**
 * Data binding variable ids of the quick-commerce bindings (databinding4), numbered as in BR; all
 * (0) stands for all variables, the id a LiveData change arrives with.
 */
public final class LanviToBindingIds {
    private LanviToBindingIds() {
    }

    public static final int all = 0;
}
