package res;

/**
 * Data binding variable ids of the Scan and Go bindings (onboarding, quantity); ALL (0) stands for all
 * variables.
 */
public final class AttrIds {
    public static final int ALL = 0;
    public static final int CART_STATE = 1;
    public static final int ITEM_MODEL = 2;
    public static final int STATE = 3;
    public static final int QUANTITY_MODEL = 4;

    private AttrIds() {
    }
}
