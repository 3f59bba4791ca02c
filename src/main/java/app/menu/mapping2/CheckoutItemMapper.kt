package app.menu.mapping2

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import groceries.search.GroceriesCheckoutItemMapper
import groceries.search.GroceriesItemSearchUiModel
import java.math.BigDecimal

/**
 * Converts a search result into a cart item plus its scale prices, if any.
 */
class CheckoutItemMapper : GroceriesCheckoutItemMapper {
    override fun mapFrom(from: GroceriesItemSearchUiModel): Pair<ItemModel, ScalePricesModel?> {
        // A null unit price becomes zero and null tags become an empty list; weightConfirmed
        // always starts false and no options are checked.
        return with(from) {
            ItemModel(
                itemUuid = itemUuid,
                itemCode = itemCode,
                description = name,
                descriptionLong = null,
                imagePath = imageUrl,
                unitPrice = unitPrice ?: BigDecimal.ZERO,
                originalUnitPrice = originalUnitPrice,
                minimumPrice = minimumPrice,
                quantity = quantity,
                observation = observation,
                tags = tags ?: emptyList(),
                optionsChecked = emptyList(),
                changedToSellByWeight = null,
                minimumChargePrice = null,
                sellingOptionsModel = null,
                merchantUuid = merchantUuid,
                promotionalPrice = promotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                offerTemplates = emptyList(),
                weightConfirmed = false,
                pricingRule = null,
                checkedUpsellingTypes = null
            ) to scalePricesModel?.mapScales()
        }
    }

    /**
     * Keeps at most one scale: singleOrNull yields null when there are zero or several scales, so
     * two scales map to an empty list, not the first one.
     */
    private fun ScalePricesModel.mapScales(): ScalePricesModel {
        return copy(
            scales = createScales(this.scales.singleOrNull())
        )
    }

    private fun createScales(scales: ScalePricesModel.ScaleModel?): List<ScalePricesModel.ScaleModel> =
        scales?.let {
            // Rebuilds the scale with only these three fields, so any other fields of the source
            // scale take their defaults.
            listOf(
                ScalePricesModel.ScaleModel(
                    minQuantity = it.minQuantity,
                    price = it.price,
                    promotionalPrice = it.promotionalPrice
                )
            )
        } ?: emptyList()
}
