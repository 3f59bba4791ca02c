package app.resources.ids9;

import br.com.miretec.R;

/**
 * Layout ids of the grocery shopping-list and item-details layouts (app.databinding9), under the
 * names that their bindings and the data-binding mapper read; each short name is the layout whose
 * tag the mapper gives that binding's Impl.
 */
public final class BindingVariables {
    private BindingVariables() {
    }

    public static final int groceries_atacarejo_item_info = R.layout.groceries_atacarejo_item_info;
    public static final int groceries_category_list = R.layout.groceries_category_list;
    public static final int groceries_category_list_item = R.layout.groceries_category_list_item;
    public static final int groceries_item_details_coach_mark_popup_view = R.layout.groceries_item_details_coach_mark_popup_view;
    public static final int groceries_item_details_content = R.layout.groceries_item_details_content;
    public static final int groceries_item_details_fragment = R.layout.groceries_item_details_fragment;
    public static final int groceries_item_details_image_item = R.layout.groceries_item_details_image_item;
    public static final int groceries_item_observation = R.layout.groceries_item_observation;
    public static final int groceries_onboarding_create_shopping_list_bottom_dialog = R.layout.groceries_onboarding_create_shopping_list_bottom_dialog;
    public static final int groceries_onboarding_create_shopping_list_item = R.layout.groceries_onboarding_create_shopping_list_item;
    public static final int groceries_onboarding_shopping_list_bottom_dialog = R.layout.groceries_onboarding_shopping_list_bottom_dialog;
    public static final int groceries_replacement_by_item_details_view = R.layout.groceries_replacement_by_item_details_view;
    public static final int groceries_search_section = R.layout.groceries_search_section;
    public static final int groceries_shopping_list_bottom_dialog = R.layout.groceries_shopping_list_bottom_dialog;
    public static final int groceries_shopping_list_comparator_available_item = R.layout.groceries_shopping_list_comparator_available_item;
    public static final int groceries_shopping_list_comparator_divider_item = R.layout.groceries_shopping_list_comparator_divider_item;
    public static final int groceries_shopping_list_comparator_fragment_tabs = R.layout.groceries_shopping_list_comparator_fragment_tabs;
    public static final int groceries_shopping_list_comparator_items_fragment = R.layout.groceries_shopping_list_comparator_items_fragment;
    public static final int groceries_shopping_list_comparator_unavailable_item = R.layout.groceries_shopping_list_comparator_unavailable_item;
    public static final int groceries_shopping_list_create_item = R.layout.groceries_shopping_list_create_item;
    public static final int groceries_shopping_list_details_content = R.layout.groceries_shopping_list_details_content;
    public static final int groceries_shopping_list_details_fragment = R.layout.groceries_shopping_list_details_fragment;
    public static final int groceries_shopping_list_details_item = R.layout.groceries_shopping_list_details_item;
    public static final int groceries_shopping_list_empty_item = R.layout.groceries_shopping_list_empty_item;
    public static final int groceries_shopping_list_item = R.layout.groceries_shopping_list_item;
    public static final int groceries_shopping_settings_item = R.layout.groceries_shopping_settings_item;
    public static final int groceries_simple_bottom_dialog = R.layout.groceries_simple_bottom_dialog;
    public static final int shopping_list_save_dialog = R.layout.shopping_list_save_dialog;
    public static final int shopping_list_toolbar = R.layout.shopping_list_toolbar;

    // ButtonsBinding (ActionFooterBindingImpl)
    public static final int buttons_layout = groceries_simple_bottom_dialog;
    // CategoryBinding (LoadingCategoryBinding)
    public static final int category_layout = groceries_shopping_list_bottom_dialog;
    // GroceriesFooterBinding (GroceriesListBindingImpl)
    public static final int groceries_footer = groceries_shopping_list_comparator_items_fragment;
    // LayoutShoppingSettingsBinding
    public static final int layout_shopping_settings = groceries_shopping_list_item;
    // SearchFormBinding
    public static final int C = shopping_list_save_dialog;
    // ImageRowBinding
    public static final int c = groceries_category_list_item;
    // ItemDetailBinding
    public static final int d = groceries_item_details_coach_mark_popup_view;
    // GroceriesCardBinding (ShoppingItemBinding)
    public static final int groceriesCardLayout = groceries_shopping_list_comparator_unavailable_item;
    // ListBinding (RecyclerViewBindingImpl)
    public static final int list_layout = groceries_category_list;
    // ProductCardBinding2
    public static final int o = groceries_shopping_list_comparator_available_item;
    // CardHeaderBinding
    public static final int p = groceries_shopping_list_comparator_divider_item;
    // TabsBinding (GroceriesShoppingListBinding)
    public static final int q = groceries_shopping_list_comparator_fragment_tabs;
    // ItemDetailsBinding (ItemDetailsBindingImpl) and the content it includes (GroceriesItemBinding)
    public static final int itemDetailsLayout = groceries_item_details_fragment;
    public static final int itemDetailsContentLayout = groceries_item_details_content;
}
