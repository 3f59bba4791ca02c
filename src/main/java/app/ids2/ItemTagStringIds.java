package app.ids2;

import androidx.annotation.StringRes;

/**
 * String resource ids of the cart item tag colours (the class was missing from the tree). Each
 * string holds a colour as "#RRGGBB", as the campaign tags carry theirs.
 */
public final class ItemTagStringIds {
    private ItemTagStringIds() {
    }

    public static final @StringRes int freeDeliveryTagTextColor = br.com.miretec.R.string.item_tag_free_delivery_text_color;
    public static final @StringRes int freeDeliveryTagBackgroundColor = br.com.miretec.R.string.item_tag_free_delivery_background_color;
    public static final @StringRes int lowStockTagTextColor = br.com.miretec.R.string.item_tag_low_stock_text_color;
    public static final @StringRes int lowStockTagBackgroundColor = br.com.miretec.R.string.item_tag_low_stock_background_color;
    public static final @StringRes int restrictedTagTextColor = br.com.miretec.R.string.item_tag_restricted_text_color;
    public static final @StringRes int restrictedTagBackgroundColor = br.com.miretec.R.string.item_tag_restricted_background_color;
}
