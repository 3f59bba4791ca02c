/*
 * Holds one item's display data (identity, text, image, prices, cart state, selling options and
 * scale prices) and presents it as a PricedItemModel. Each dish-prefixed override reads straight
 * from a constructor field, so pricing code that only knows PricedItemModel sees the same values
 * as the UI. Every field is fixed at construction except quantity.
 */
package alrenix

import br.com.miretec.core.domain.model.pricing.PricedItemModel
import app.cart.ItemsModel
import java.math.BigDecimal
import java.util.Locale

/**
 * Being a data class, equals, hashCode and copy cover every constructor field, including the
 * mutable quantity, so changing quantity after construction changes equality and hash results.
 */
public data class AlreNixDetailUiModel(
    public val merchantUuid: String,
    public val itemCode: String,
    public val itemId: String?,
    public val name: String,
    public val imageUrl: String?,
    public val description: String?,
    public override val originalPrice: BigDecimal?,
    public val price: BigDecimal?,
    public val merchantLocale: Locale,
    public val negativeDiscountPercentageModel: String,
    public val isAddedToBag: Boolean = false,
    public var quantity: Int = 0,
    public val isQuickAddBlocked: Boolean = false,
    public val needChoices: Boolean = false,
    public val unitOriginalPrice: BigDecimal?,
    public val unitMinPrice: BigDecimal?,
    public val minimumPromotionalPrice: BigDecimal?,
    public val tags: List<String>?,
    public val promotionalPrice: BigDecimal?,
    public val sellingOption: ItemsModel.ItemModel.SellingOptionsModel?,
    public val selectedSellingOption: ItemsModel.ItemModel.SellingOptionsModel.UnitType? = null,
    public val observation: String? = null,
    public val minSellingOptions: Int? = null,
    public val aisleType: String? = null,
    public val categoryName: String? = null,
    public val categoryCode: String? = null,
    public val scalePrices: AlreNixScalesPrices? = null,
    public val shouldShowAtacarejoInfo: Boolean = false,
    public val isFrosty: Boolean
) : PricedItemModel {

    /**
     * These getters compute on each read rather than storing copies, so they always match the
     * current field values.
     */
    override val dishCode: String
        get() = itemCode
    override val dishDescription: String
        get() = name
    override val dishDetails: String?
        get() = description
    override val dishLogoUrl: String?
        get() = imageUrl
    override val dishMinimumPromotionalPrice: BigDecimal?
        get() = minimumPromotionalPrice
    override val dishTags: List<String>?
        get() = tags
    override val dishUnitMinPrice: BigDecimal?
        get() = unitMinPrice
    override val dishUnitOriginalPrice: BigDecimal?
        get() = unitOriginalPrice
    /**
     * The interface needs a non-null unit price, so a missing price becomes zero: price null gives
     * dishUnitPrice 0, while price 12.50 gives 12.50.
     */
    override val dishUnitPrice: BigDecimal
        get() = price ?: BigDecimal.ZERO
    override val dishUnitPromotionalPrice: BigDecimal?
        get() = promotionalPrice
}
