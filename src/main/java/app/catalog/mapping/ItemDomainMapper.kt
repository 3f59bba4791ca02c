/*
 * Turns a checkout into one flat list of ShoppingItem. The available checkout items come first and
 * the unavailable ones follow, each group in its source order. Available items get a formatted
 * unit price, and the flavor config decides whether fraction digits are dropped. Unavailable items
 * carry an empty uuid and price and isAvailable false. Null text fields become empty strings.
 */
package app.catalog.mapping

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckout
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import alrenix.ShoppingItem

class ItemDomainMapper(
    private val babel: FlavorConfig
) : Mapper<ShoppingListCheckout, List<ShoppingItem>> {

    override fun mapFrom(from: ShoppingListCheckout): List<ShoppingItem> {
        return mapAllItems(from)
    }

    private fun mapPrimaryItems(from: ShoppingListCheckout) = from.shoppingListCheckoutItem.map {
        ShoppingItem(
            ean = it.ean.orEmpty(),
            itemUuid = it.uuid,
            description = it.description.orEmpty(),
            detail = it.detail.orEmpty(),
            unitPrice = Prices.format(it.unitPrice, ignoreFractionDigits = babel.isCountryRestricted()),
            quantity = it.quantity,
            logoUrl = it.logoUrl.orEmpty(),
            isAvailable = true
        )
    }

    /**
     * Unavailable entries have no uuid or price to show, so both are set to empty strings. Their
     * text comes from the details field rather than detail.
     */
    private fun mapSecondaryItems(from: ShoppingListCheckout) = from.unavailableItems.map {
        ShoppingItem(
            ean = it.ean.orEmpty(),
            itemUuid = "",
            description = it.description.orEmpty(),
            detail = it.details.orEmpty(),
            unitPrice = "",
            quantity = it.quantity,
            logoUrl = it.logoUrl.orEmpty(),
            isAvailable = false
        )
    }

    /**
     * Concatenation fixes the order: two available items and one unavailable item give three
     * items, with the available ones at indices 0 and 1.
     */
    private fun mapAllItems(from: ShoppingListCheckout): List<ShoppingItem> {
        val mappedPrimaryItems = mapPrimaryItems(from)
        val mappedSecondaryItems = mapSecondaryItems(from)

        return mappedPrimaryItems + mappedSecondaryItems
    }
}
