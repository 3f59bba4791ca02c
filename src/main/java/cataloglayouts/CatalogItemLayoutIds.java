package cataloglayouts;

import br.com.miretec.R;

/**
 * Layout ids of the catalog item module, under the names its data-binding mapper uses. The layouts
 * that the bindings inflate under other names are the same ones, tagged with these names.
 */
public final class CatalogItemLayoutIds {
    private CatalogItemLayoutIds() {
    }

    public static final int catalogItemBottomItemLayoutId = catalogitem.CatalogItemLayoutIds.ITEM_OBSERVATION;
    public static final int catalogItemCardCategoryLayoutId = catalogitem.CatalogItemLayoutIds.PRICE_BADGE;
    public static final int catalogItemCardDetailsSectionLayoutId = catalogitem.CatalogItemLayoutIds.PRODUCT_CARD;
    public static final int catalogItemCardItemLayoutId = catalogitem.CatalogItemLayoutIds.QUANTITY;
    public static final int catalogItemMerchantInfoDetailsLayoutId = catalogitem.CatalogItemLayoutIds.MERCHANT_INFO_DETAILS;
    public static final int dalreDorLayoutId = catalogitem.CatalogItemLayoutIds.CATALOG_ITEM_OBSERVATION;
    public static final int dishDietaryRestrictionsDetailDialogLayoutId = app.catalog.CatalogItemLayoutIds.scrollable_list;
    public static final int dishFragmentLayoutId = R.layout.dish_fragment;
    public static final int dishImageFragmentLayoutId = app.catalog.CatalogItemLayoutIds.product_photo;
    public static final int disposableTablewareDialogLayoutId = R.layout.disposable_tableware_dialog;
    public static final int itemDetailDishDietaryRestrictionLayoutId = R.layout.item_detail_dish_dietary_restriction;
    public static final int itemDishDietaryRestrictionIconLayoutId = R.layout.item_dish_dietary_restriction_icon;
    public static final int itemDishDietaryRestrictionsDetailLayoutId = R.layout.item_dish_dietary_restrictions_detail;
    public static final int smallQuantityButtonLayoutId = catalogitem.CatalogItemLayoutIds.CART_SUMMARY;
}
