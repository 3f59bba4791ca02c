/*
 * Turns one search-result UI model into a cart ItemModel paired with an optional scale-price
 * model, for handing a searched item to checkout. The cart item starts with no discounts, totals,
 * complements or product tags, and the scale prices, when present, are rebuilt scale by scale.
 */
package app.menu.mapping2

import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.MenuSearchUiModelToItemModelMapper
import java.math.BigDecimal

class CheckoutItemMapper : MenuSearchUiModelToItemModelMapper {
    override fun mapFrom(from: GroceriesItemSearchUiModel): Pair<ItemModel, ScalePricesModel?> {
        return with(from) {
            // A missing unitPrice becomes BigDecimal.ZERO and missing tags an empty list. The
            // second element of the pair is null whenever scalePricesModel is null.
            ItemModel(
                uuid = itemUuid,
                code = itemCode,
                description = name,
                details = null,
                imageUrl = imageUrl,
                unitPrice = unitPrice ?: BigDecimal.ZERO,
                unitOriginalPrice = originalUnitPrice,
                unitMinPrice = minimumPrice,
                quantity = quantity,
                observation = observation,
                tags = tags ?: emptyList(),
                productTags = emptyList(),
                totalDiscounts = null,
                totalValue = null,
                discount = null,
                merchantUuid = merchantUuid,
                unitPromotionalPrice = promotionalPrice,
                minimumPromotionalPrice = minimumPromotionalPrice,
                complements = emptyList(),
                isComplementChooseNeeded = false
            ) to scalePricesModel?.mapScales()
        }
    }

    /**
     * Keeps every scale, rebuilding each one through createScales.
     */
    private fun ScalePricesModel.mapScales(): ScalePricesModel {
        // flatMap over createScales gives a new ScaleModel with the same minQuantity, price and
        // promotionalPrice for each non-null entry. Any null entry yields an empty list and is
        // dropped, so the copy can hold fewer scales than the source.
        return copy(
            scales = this.scales.flatMap { createScales(it) }
        )
    }

    /**
     * Returning a one-element list or an empty list lets a single flatMap both copy the scales and
     * filter out nulls.
     */
    private fun createScales(scales: ScalePricesModel.ScaleModel?): List<ScalePricesModel.ScaleModel> =
        scales?.let {
            listOf(
                ScalePricesModel.ScaleModel(
                    minQuantity = it.minQuantity,
                    price = it.price,
                    promotionalPrice = it.promotionalPrice
                )
            )
        } ?: emptyList()
}
