package app.groceries.model

import app.catalog3.ProductInfoModel
import app.catalog3.ProductTagsModel
import br.com.miretec.core.domain.model.pricing.PricedItemModel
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
) : PricedItemModel {

    override val dishDescription: String? get() = description

    override val dishLogoUrl: String? get() = logoUrl

    override val dishCode: String get() = code

    override val dishDetails: String? get() = details

    override val dishTags: List<String>? get() = tags

    override val dishUnitPrice: BigDecimal get() = unitPrice

    override val dishUnitPromotionalPrice: BigDecimal? get() = promotionalPrice

    override val dishUnitOriginalPrice: BigDecimal? get() = unitOriginalPrice

    override val dishUnitMinPrice: BigDecimal? get() = unitMinPrice

    override val dishMinimumPromotionalPrice: BigDecimal? get() = minimumPromotionalPrice
}
