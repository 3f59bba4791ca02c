package resources;

/**
 * Plural resource ids of the order-detail item bindings.
 */
public final class PluralsRes {
    public static final int items = br.com.miretec.R.plurals.item_quantity;

    private PluralsRes() {
    }
}
