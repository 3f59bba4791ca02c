package replacementslayout;

import br.com.miretec.R;

/**
 * Layout ids of the replacement screens, under the names their data-binding mapper reads.
 */
public final class GroceriesLayouts {
    private GroceriesLayouts() {
    }

    public static final int groceries_refund_preferences_dialog = R.layout.groceries_refund_preferences_dialog;
    public static final int groceries_replacement_by_item_dialog = R.layout.groceries_replacement_by_item_dialog;
    public static final int groceries_replacement_by_item_dialog_content = R.layout.groceries_replacement_by_item_dialog_content;
    public static final int groceries_replacement_by_item_replaceable_item = R.layout.groceries_replacement_by_item_replaceable_item;
    public static final int groceries_replacement_cross_list_item = R.layout.groceries_replacement_cross_list_item;
    public static final int groceries_replacement_item_details_content = R.layout.groceries_replacement_item_details_content;
    public static final int groceries_replacement_item_details_fragment = R.layout.groceries_replacement_item_details_fragment;
    public static final int groceries_replacement_items_content = R.layout.groceries_replacement_items_content;
    public static final int groceries_replacement_items_description_item = R.layout.groceries_replacement_items_description_item;
    public static final int groceries_replacement_items_fragment = R.layout.groceries_replacement_items_fragment;
    public static final int groceries_replacement_items_header_item = R.layout.groceries_replacement_items_header_item;
    public static final int groceries_replacement_items_information_dialog = R.layout.groceries_replacement_items_information_dialog;
    public static final int groceries_replacement_items_item = R.layout.groceries_replacement_items_item;
    public static final int groceries_replacement_items_search = R.layout.groceries_replacement_items_search;
    public static final int groceries_replacement_items_toolbar = R.layout.groceries_replacement_items_toolbar;
}
