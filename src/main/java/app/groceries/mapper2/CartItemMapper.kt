/*
 * Turns a quick-add catalog item into a cart item model, paired with optional scale pricing.
 * loadWarning builds the item and prices its total as unit price times quantity. It picks weight
 * or unit selling mode from the available units and builds scale pricing from the first scale
 * price entry only. The private helpers hold no state, so they can be called in any order.
 */
package app.groceries.mapper2

import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cards.model.CatalogItemQuickAddScalePricesModel
import app.cards.model.CatalogItemQuickAddSellingOptionModel
import app.cart.ItemsModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.common.orFalse
import br.com.miretec.core.domain.model.groceries.model.SyteVexType
import checkout.items2.ItemsWarningProvider
import util.numeric.toIntOrZero
import java.math.BigDecimal

class CartItemMapper : ItemsWarningProvider {

    // A zero quantity is priced as a single unit.
    private fun toBigDecimalQuantity(quantity: Int) =
        if (quantity.toIntOrZero() == 0) BigDecimal(1) else BigDecimal(quantity.toIntOrZero())

    /**
     * Weight wins whenever the available units list holds the WEIGHT name, even if other units are
     * also listed. Anything else, including an empty list, falls back to UNIT.
     */
    private fun toSellingMode(uiModel: CatalogItemQuickAddSellingOptionModel): ItemsModel.ItemModel.SellingOptionsModel.UnitType {
        return if (uiModel.availableUnits.contains(SyteVexType.WEIGHT.name)) {

            ItemsModel.ItemModel.SellingOptionsModel.UnitType.WEIGHT
        } else {

            ItemsModel.ItemModel.SellingOptionsModel.UnitType.UNIT
        }
    }

    /**
     * Always produces exactly one level, copying the minimum quantity, price and promotional price
     * of the given scale entry.
     */
    private fun toScaleLevels(scales: CatalogItemQuickAddScalePricesModel): List<ScalePricesModel.ScaleModel> {
        return listOf(
            ScalePricesModel.ScaleModel(
                minQuantity = scales.minQuantity,
                price = scales.price,
                promotionalPrice = scales.promotionalPrice
            )
        )
    }

    /**
     * Returns null when there is no scale entry. Otherwise the default price comes from the item's
     * unit price, while the default promotional price comes from the scale entry.
     */
    private fun toScaleModel(
        uiModel: CatalogItemQuickAddItemMetadataModel,
        scalePrices: CatalogItemQuickAddScalePricesModel?
    ): ScalePricesModel? {
        return scalePrices?.let {
            ScalePricesModel(
                defaultPrice = uiModel.unitPrice,
                defaultPromotionalPrice = it.promotionalPrice,
                scales = toScaleLevels(it)
            )
        }
    }

    override fun loadWarning(
        uiModel: CatalogItemQuickAddItemMetadataModel,
        merchantUuid: String,
        quantity: Int
    ): Pair<out ItemsModel.ItemModel, ScalePricesModel?> {
        // Total value is unit price times quantity, with zero counted as one. Unit price 2.50 and
        // quantity 3 give 7.50, while quantity 0 gives 2.50 and the quantity field stays 0.
        // Promotional and discount fields are left null and the observation is empty.
        val itemModel = ItemsModel.ItemModel(
            uuid = uiModel.id,
            code = uiModel.code,
            description = uiModel.description,
            unitPrice = uiModel.unitPrice,
            unitMinPrice = uiModel.unitMinPrice,
            tags = uiModel.tags.orEmpty(),
            complements = emptyList(),
            totalValue = uiModel.unitPrice.multiply(toBigDecimalQuantity(quantity)),
            quantity = quantity,
            observation = "",
            unitOriginalPrice = uiModel.unitOriginalPrice,
            imageUrl = uiModel.logoUrl?.imageUrlType?.content,
            merchantUuid = merchantUuid,
            unitPromotionalPrice = null, minimumPromotionalPrice = null, totalDiscounts = null, discount = null,
            isComplementChooseNeeded = uiModel.needChoices.orFalse(),
            selectedSellingOption = toSellingMode(uiModel.sellingOption),
            minSellingOption = uiModel.sellingOption.minimum
        )

        // Only the first scale price entry is used; a null or empty list gives a null second
        // element.
        return itemModel to uiModel.scalePrices?.firstOrNull()?.let { toScaleModel(uiModel, it) }
    }
}
