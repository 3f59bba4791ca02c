package app.catalog;

import br.com.miretec.R;

/**
 * Layouts of the catalog item screens, read from R.layout so they follow those resources.
 */
public final class CatalogItemLayoutIds {
    public static final int checkout_option = R.layout.checkout_option;
    public static final int product_photo = R.layout.product_photo;
    public static final int scrollable_list = R.layout.scrollable_list;
    public static final int store_details = R.layout.store_details;
}
