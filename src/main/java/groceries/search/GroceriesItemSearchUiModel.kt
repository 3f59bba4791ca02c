/*
 * Holds what one grocery search result needs: item identity, several optional prices, bag state,
 * selling options and promotion tags. itemViewType defaults to 1, unlike the recommendations
 * model's 0.
 */
package groceries.search

import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import java.math.BigDecimal
import java.util.Locale

data class GroceriesItemSearchUiModel(
    val merchantUuid: String,
    val itemUuid: String?,
    val itemCode: String,
    val itemId: String,
    val name: String,
    val imageUrl: String?,
    val description: String?,
    val originalUnitPrice: BigDecimal?,
    val price: BigDecimal?,
    val unitPrice: BigDecimal?,
    val merchantLocale: Locale,
    var quantity: Int = 0,
    var isAddedToBag: Boolean = false,
    val tags: List<String>?,
    var isQuickAddBlocked: Boolean = false,
    val negativeDiscountPercentage: String,
    var needChoices: Boolean = false,
    val promoItemDiscountTags: List<PromoItemDiscountTags>,
    val sellingOptionsModel: ItemsModel.ItemModel.SellingOptionsModel? = null,
    val selectedUnity: ItemsModel.ItemModel.SellingOptionsModel.UnitType = ItemsModel.ItemModel.SellingOptionsModel.UnitType.UNIT,
    val observation: String? = null,
    val ean: String? = null,
    val categoryCode: String? = null,
    val categoryName: String? = null,
    val minimumPrice: BigDecimal?,
    val promotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val scalePricesModel: OfflineItemsModel.ScalePricesModel? = null,
    val shouldShowAtacarejoInfo: Boolean = false,
    val isFrosty: Boolean,
    override val itemViewType: Int = 1,
) : GroceriesUiModel

/**
 * True only when originalUnitPrice is non-null; it does not compare it with price or unitPrice.
 */
fun GroceriesItemSearchUiModel.hasOriginalUnitPrice(): Boolean {
    return originalUnitPrice != null
}
