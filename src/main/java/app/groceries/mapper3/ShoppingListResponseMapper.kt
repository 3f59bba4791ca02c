/*
 * Builds a checkout view of a shopping list from the server response and the local list model.
 * Both available and unavailable response items are paired with a local quantity by matching EAN.
 * Items that carry scale prices also get a ScalePrices summary from mapPrices, built from the
 * first tier only. The local model contributes only the quantities and the list name, and a
 * missing item list in the response becomes an empty list.
 */
package app.groceries.mapper3

import app.groceries.model.QuantityScale
import app.groceries.model.ScalePrices
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListCheckoutItemModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.UnavailableItem
import br.com.miretec.webservice.response.groceries.ShoppingListResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse
import br.com.miretec.webservice.response.menu.ScalePricesResponse
import util.numeric.toIntOrZero

class ShoppingListResponseMapper : ShoppingListResponseConverter {
    override fun convert(from: ShoppingListResponse, shoppingListModel: ShoppingListModel, merchantUuid: String): ShoppingListCheckout {
        return ShoppingListCheckout(
            shoppingListCheckoutItem = from.items?.map { responseItem ->
                val quantity = shoppingListModel.itemsList.find { it.eanCode == responseItem.ean }?.quantity ?: 1
                with(responseItem) {
                    ShoppingListCheckoutItemModel(
                        uuid = id,
                        code = code,
                        ean = ean,
                        description = description,
                        detail = details,
                        unitPrice = unitPrice,
                        unitMinPrice = unitMinPrice,
                        quantity = quantity,
                        merchantUuid = merchantUuid,
                        isComplementChooseNeeded = needChoices,
                        logoUrl = logoUrl,
                        isMarket = true,
                        scalePrices = mapPrices(responseItem)
                    )
                }
            } ?: emptyList(),
            unavailableItems = from.unavailableItems?.map {
                // This uses the same EAN lookup as for available items, but a missing match passes
                // null to toIntOrZero instead of defaulting to 1.
                val quantity = shoppingListModel.itemsList.find { item ->
                    item.eanCode == it.ean
                }?.quantity.toIntOrZero()
                UnavailableItem(
                    ean = it.ean,
                    description = it.description,
                    details = it.details,
                    logoUrl = it.logoUrl,
                    quantity = quantity
                )
            } ?: emptyList(),
            listName = shoppingListModel.description
        )
    }

    private fun mapPrices(item: MenuItemResponse): ScalePrices? {
        // Null or empty scale prices mean no ScalePrices at all. This check also keeps the first()
        // call below from failing on an empty list.
        return if (item.scalePrices.isNullOrEmpty()) null
        else with(item) {
            ScalePrices(
                defaultPrice = unitPrice,
                defaultPromotionalPrice = promotionalPrice,
                scales = item.scalePrices?.let { mapScalePrices(it.first()) }
            )
        }
    }

    private fun mapScalePrices(scalePrices: ScalePricesResponse): List<QuantityScale> {
        return listOf(
            QuantityScale(
                scalePrices.minQuantity,
                scalePrices.price,
                scalePrices.promotionalPrice
            )
        )
    }
}
