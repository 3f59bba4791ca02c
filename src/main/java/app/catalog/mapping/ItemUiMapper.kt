/*
 * Builds the same two-part list as ItemDomainMapper, but straight into
 * ShoppingListDetailsItemsModel. Nullable text fields pass through unchanged instead of defaulting
 * to empty strings, and only available items get a price formatted under the flavor config.
 */
package app.catalog.mapping

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListDetailsItemsModel
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig

class ItemUiMapper(
    private val babel: FlavorConfig
) : Mapper<ShoppingListCheckout, List<ShoppingListDetailsItemsModel>> {

    override fun mapFrom(from: ShoppingListCheckout): List<ShoppingListDetailsItemsModel> {
        val mappedPrimaryItems = mapPrimaryItems(from)
        val mappedSecondaryItems = mapSecondaryItems(from)
        // Available items always precede unavailable ones, so callers can rely on the available
        // flag switching from true to false at most once.
        return (mappedPrimaryItems + mappedSecondaryItems)
    }

    private fun mapPrimaryItems(from: ShoppingListCheckout) = from.shoppingListCheckoutItem.map {
        ShoppingListDetailsItemsModel(
            ean = it.ean,
            itemUuid = it.uuid,
            description = it.description,
            detail = it.detail,
            unitPrice = Prices.format(it.unitPrice, ignoreFractionDigits = babel.isCountryRestricted()),
            quantity = it.quantity,
            logoUrl = it.logoUrl,
            available = true
        )
    }

    /**
     * Unavailable items get empty uuid and price strings, and available false.
     */
    private fun mapSecondaryItems(from: ShoppingListCheckout) = from.unavailableItems.map {
        ShoppingListDetailsItemsModel(
            ean = it.ean,
            itemUuid = "",
            description = it.description,
            detail = it.details,
            unitPrice = "",
            quantity = it.quantity,
            logoUrl = it.logoUrl,
            available = false
        )
    }

}
