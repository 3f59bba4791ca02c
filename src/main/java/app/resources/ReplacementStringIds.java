package app.resources;

import br.com.miretec.R;

/**
 * String resource ids of the replacement preferences (what the store does when an item is
 * missing), under the names that their code reads.
 */
public final class ReplacementStringIds {
    private ReplacementStringIds() {
    }

    public static final int storeChooseAnotherItemsTitle = R.string.replacement_store_choose_another_items_title;
    public static final int storeChooseAnotherItemsDescription = R.string.replacement_store_choose_another_items_description;
    public static final int storeContactCustomerTitle = R.string.replacement_store_contact_customer_title;
    public static final int storeContactCustomerDescription = R.string.replacement_store_contact_customer_description;
    public static final int storeRemoveItemsTitle = R.string.replacement_store_remove_items_title;
    public static final int storeRemoveItemsDescription = R.string.replacement_store_remove_items_description;
}
