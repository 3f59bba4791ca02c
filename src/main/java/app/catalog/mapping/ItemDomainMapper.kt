package app.catalog.mapping

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckout
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import alrenix.ShoppingItem

/**
 * Mirrors the UI mapper but produces domain ShoppingItem values with the same field rules.
 */
class ItemDomainMapper(
    private val babel: FlavorConfig
) : Mapper<ShoppingListCheckout, List<ShoppingItem>> {

    override fun mapFrom(from: ShoppingListCheckout): List<ShoppingItem> {
        return mapAllItems(from)
    }

    private fun mapPrimaryItems(from: ShoppingListCheckout) = from.items.map {
        ShoppingItem(
            ean = it.ean,
            uuid = it.uuid,
            description = it.description,
            detail = it.detail,
            price = Prices.format(it.unitPrice, locale = babel.isCountryRestricted()),
            quantity = it.quantity,
            logoUrl = it.logoUrl,
            isAddedToBag = true
        )
    }

    /**
     * Unavailable items carry an empty uuid and price and are marked as not added to the bag.
     */
    private fun mapSecondaryItems(from: ShoppingListCheckout) = from.unavailableItems.map {
        ShoppingItem(
            ean = it.ean,
            uuid = "",
            description = it.description,
            detail = it.details,
            price = "",
            quantity = it.quantity,
            logoUrl = it.logoUrl,
            isAddedToBag = false
        )
    }

    /**
     * Primary items precede unavailable ones. Both lists are mapped fully before being
     * concatenated.
     */
    private fun mapAllItems(from: ShoppingListCheckout): List<ShoppingItem> {
        val mappedPrimaryItems = mapPrimaryItems(from)
        val mappedSecondaryItems = mapSecondaryItems(from)

        return mappedPrimaryItems + mappedSecondaryItems
    }
}
