/*
 * Turns a shopping-list checkout into one comparator page: every available item, then a divider
 * only when at least one item is unavailable, then the unavailable items. The page also carries
 * both item counts as strings, taken from the two mapped lists.
 */
package app.storage

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckout
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import pagemodel.AvailableItemsPageUiModel
import pagemodel.ComparatorPageUiModel
import pagemodel.ItemDividerUiModel
import pagemodel.PageItemUiModel
import pagemodel.UnavailableItemsPageUiModel

class CartMapper(private val babel: FlavorConfig) :
    Mapper<ShoppingListCheckout, ComparatorPageUiModel> {

    /**
     * Unit prices go through Prices.format, which drops fraction digits when the flavor config
     * marks the country as restricted.
     */
    private fun mapAvailableItems(from: ShoppingListCheckout): List<AvailableItemsPageUiModel> {
        return from.shoppingListCheckoutItem.map {
            AvailableItemsPageUiModel(
                name = it.description,
                observation = it.detail,
                logoUrl = it.logoUrl,
                itemUuid = it.uuid,
                itemCode = it.code,
                unitPrice = Prices.format(it.unitPrice, ignoreFractionDigits = babel.isCountryRestricted),
                quantity = it.quantity
            )
        }
    }

    /**
     * A null EAN becomes an empty string; the other fields pass through unchanged.
     */
    private fun mapUnavailableItems(from: ShoppingListCheckout): List<UnavailableItemsPageUiModel> {
        return from.unavailableItems.map {
            UnavailableItemsPageUiModel(
                name = it.description,
                observation = it.details,
                logoUrl = it.logoUrl,
                ean = it.ean.orEmpty()
            )
        }
    }

    private fun hasUnavailableItems(unavailableItems: List<UnavailableItemsPageUiModel>) = unavailableItems.isNotEmpty()

    override fun mapFrom(from: ShoppingListCheckout): ComparatorPageUiModel {
        val available = mapAvailableItems(from)
        val unavailable = mapUnavailableItems(from)

        val pageItems = mutableListOf<PageItemUiModel>()

        pageItems.addAll(available)
        // With 3 available and 0 unavailable items the page holds 3 entries and no divider; with 3
        // and 2 it holds 6, the divider included.
        if (hasUnavailableItems(unavailable)) {
            pageItems.add(ItemDividerUiModel())
        }
        pageItems.addAll(unavailable)

        // The counts come from the two mapped lists, not from pageItems, so the divider is never
        // counted.
        return ComparatorPageUiModel(
            pageItems,
            available.size.toString(),
            unavailable.size.toString()
        )
    }
}
