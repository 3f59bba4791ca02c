package app.groceries.model

import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import java.math.BigDecimal

/**
 * A catalog item as the groceries screens keep it, built from a menu item response; complements,
 * product tags and scale prices stay null when the response has none.
 */
data class MenuItemModel2(
    val id: String?,
    val code: String,
    val complements: List<MenuItemComplement>?,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val unitMinPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val promotionalPrice: BigDecimal?,
    val order: Int?,
    val availability: String?,
    val enabled: Boolean?,
    val tags: List<String>?,
    val operationModes: List<String>?,
    val productTags: List<ProductTagsModel>?,
    val scalePrices: List<ScalePricesModel>?,
    val quantity: Int,
    val productInfo: ProductInfoModel? = null,
    val sellingOption: List<SellingOptionsModel>? = null,
    val openingHours: List<OpeningHourRawModel>? = null
)
