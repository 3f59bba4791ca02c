/*
 * Describes a catalog item with its complements, prices, tags and selling options. It is exposed
 * as a PricedItemModel by mapping each dish-prefixed property straight to a constructor field.
 * Whether any complement is a flavor group is worked out once, on the first call to
 * hasFlavorComplement, via isFlavorComplement.
 */
package app.catalog3

import app.cart.ItemsModel
import br.com.miretec.core.domain.model.pricing.PricedItemModel
import java.math.BigDecimal

data class CatalogItemDetailsModel(
    val id: String,
    val menuItemId: String?,
    val code: String,
    val complements: List<CatalogItemComplementModel>,
    val deliveryTypes: List<String>,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val logoUrls: List<String>? = null,
    val menuCategoryId: String,
    val merchantUuid: String,
    val needChoices: Boolean,
    val order: Int?,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val unitMinPrice: BigDecimal?,
    val unitPromotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val availability: String?,
    private val enabled: Boolean?,
    val tags: List<String>,
    val productTags: List<ProductTagsModel>,
    val scalePrices: List<ScalePricesModel>?,
    val productInfo: ProductInfoModel?,
    val sellingOptions: List<ItemsModel.ItemModel.SellingOptionsModel>,
    val categoryName: String? = null,
    val categoryCode: String? = null,
    val longDescription: String? = null,
    val selectedSellingOption: ItemsModel.ItemModel.SellingOptionsModel.UnitType? = null,
    val observation: String? = null,
    val variants: List<VariantGridSectionModel>? = null
) : PricedItemModel {
    /**
     * Lazy, so the complement list is scanned at most once per instance, and only if asked; an
     * empty list yields false.
     */
    private val flavorComplement by lazy { complements.any { it.isFlavorComplement() } }
    private val lowStock: Boolean = tags.contains("IS_LOW_STOCK")

    /**
     * Each override below returns the matching field unchanged, so pricing code reading through
     * the interface sees exactly the constructor values.
     */
    override val dishCode: String
        get() = code
    override val dishDescription: String?
        get() = description
    override val dishDetails: String?
        get() = details
    override val dishLogoUrl: String?
        get() = logoUrl
    override val dishMinimumPromotionalPrice: BigDecimal?
        get() = minimumPromotionalPrice
    override val dishTags: List<String>
        get() = tags
    override val dishUnitMinPrice: BigDecimal?
        get() = unitMinPrice
    override val dishUnitOriginalPrice: BigDecimal?
        get() = unitOriginalPrice
    override val dishUnitPrice: BigDecimal
        get() = unitPrice
    override val dishUnitPromotionalPrice: BigDecimal?
        get() = unitPromotionalPrice

    /**
     * True when at least one complement's code is in the fixed flavor code set, for example a
     * complement with code "SBR2".
     */
    fun hasFlavorComplement() = flavorComplement
}
