/*
 * Holds the state of one grocery aisle item in a data class. It bundles BigDecimal prices,
 * promotion data, selling options and per-quantity scale prices. It has no behaviour of its own
 * beyond the equality, hashing and copy that Kotlin generates.
 */
package app.groceries.aisle2

import app.campaign3.ValreDexContentModel
import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel
import java.math.BigDecimal

/**
 * quantity and isAddedToBag are var but sit in the primary constructor, so changing them in place
 * changes equals and hashCode. Parameters with defaults may be left out when building an instance.
 */
data class GroceriesAisleItemUiModel(
    val id: String?,
    val code: String,
    val name: String,
    val imageUrl: String?,
    val description: String?,
    val realUnitPrice: BigDecimal,
    val originalPrice: BigDecimal?,
    val negativeDiscountPercentage: Int,
    val isPromotion: Boolean,
    val needChoices: Boolean,
    var quantity: Int,
    val sellingOptionsUiModel: SellingOptionsUiModel?,
    val selectedUnity: ItemsModel.ItemModel.SellingOptionsModel.UnitType? = null,
    val unitPrice: BigDecimal,
    val menuItemId: String?,
    val unitMinPrice: BigDecimal?,
    val unitPromotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val tags: List<String>?,
    val discount: BigDecimal,
    val restaurantUuid: String,
    val observation: String? = null,
    val unitOriginalPrice: BigDecimal?,
    val complements: List<DiscoveryComplementUiModel>?,
    val promotionTags: List<PromoItemDiscountTags>? = null,
    val valreDex: ValreDexContentModel? = null,
    val scalePrices: List<ScalePriceUiModel>?,
    var isAddedToBag: Boolean = false,
    val categoryName: String = "",
    val categoryCode: String = "",
    val atacarejoTag: String? = null,
    val shouldShowAtacarejoInfo: Boolean = false,
    val isFrosty: Boolean,
    val shouldShowQuickAdd: Boolean = true,
)
