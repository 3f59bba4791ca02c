package catalogitem;

/**
 * Layouts of the catalog item rows, read from R.layout so they follow those resources.
 */
public final class CatalogItemLayoutIds {
    public static final int CART_SUMMARY = R.layout.cart_summary;
    public static final int CATALOG_ITEM_OBSERVATION = R.layout.catalog_item_observation;
    public static final int ITEM_OBSERVATION = R.layout.item_observation;
    public static final int MERCHANT_INFO_DETAILS = R.layout.merchant_info_details;
    public static final int PRICE_BADGE = R.layout.price_badge;
    public static final int PRODUCT_CARD = R.layout.product_card;
    public static final int QUANTITY = R.layout.quantity;
}
