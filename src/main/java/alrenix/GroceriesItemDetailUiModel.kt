/*
 * Immutable detail model for a grocery item, holding its prices, selling options, stock, tag and
 * location fields, and deriving three display values once at construction from those fields.
 */
package alrenix

import app.cart.ItemsModel
import app.catalog3.CatalogItemComplementModel
import app.payment2.ImageUrlType
import app.resources.ids3.ResourceIds
import dish.ui.RoundIconUiModel
import java.math.BigDecimal

/**
 * Only constructor properties take part in equals, hashCode, toString and copy; the three body
 * values are left out of them but are recomputed whenever copy builds a new instance.
 */
data class GroceriesItemDetailUiModel(
    val merchantUuid: String,
    val menuCategoryId: String,
    val uuid: String?,
    val code: String,
    val name: String,
    val description: String,
    val minWeight: String,
    val increment: String,
    val unitPriceFormat: String,
    val weightPriceFormat: String,
    val unitPrice: BigDecimal,
    val weightPrice: BigDecimal,
    val itemWeight: String,
    val imageType: ImageUrlType,
    val imageTypeList: List<ImageUrlType>? = null,
    val hasWeightSellingOption: Boolean,
    val observation: String,
    val sellingOptions: List<ItemsModel.ItemModel.SellingOptionsModel>,
    val selectedSellingOption: ItemsModel.ItemModel.SellingOptionsModel?,
    val hasComponentSellingOption: Boolean,
    val isAddedToBag: Boolean = false,
    val quantity: Int = 0,
    val originalPrice: BigDecimal?,
    val originalPriceFormat: String?,
    val unitPromotionalPrice: BigDecimal? = null,
    val unitPromotionalPriceFormat: String? = null,
    val tags: List<String>?,
    @get:JvmName("getIsPromotion")
    val isPromotion: Boolean = false,
    val negativeDiscountPercentage: Int,
    val isLowStock: Boolean = false,
    val lowStockAwareness: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val longDescription: String? = null,
    val showFreshItemTag: Boolean,
    val showFrostyTag: Boolean = false,
    val scalePrices: ScalePrices? = null,
    val shouldShowAtacarejoInfo: Boolean = false,
    val infoTagList: List<RoundIconUiModel>? = null,
    val complements: List<CatalogItemComplementModel>,
    val hasMultiSellingOptionsItems: Boolean,
) {
    // Holds a color resource id from ResourceIds, the primary one when isPromotion is true and the
    // secondary one otherwise.
    val promotionType: Int =
        if (isPromotion) ResourceIds.primaryColorRes else ResourceIds.secondaryColorRes

    // True for any non-empty text, so a description of only spaces still counts.
    val hasLongDescription: Boolean =
        longDescription.isNullOrEmpty().not()
    // Empty when scalePrices is null; otherwise whatever displayText returns.
    val scalePriceText: String =
        scalePrices?.displayText() ?: ""
}
