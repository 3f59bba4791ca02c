/*
 * Converts a search UI model into a shopping-list row. The price becomes display text through
 * Prices.format, using the item's merchant locale and the flavor config's isCountryRestricted
 * flag.
 */
package app.menu.mapping2

import app.groceries.model.ShoppingListDetailsItemsModel
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesPriceTextMapper
import java.math.BigDecimal
import java.util.Locale

class PriceTextMapper(private val babel: FlavorConfig) : GroceriesPriceTextMapper {


    private fun BigDecimal.formatPrice(merchantLocale: Locale): String =
        Prices.format(this, merchantLocale, babel.isCountryRestricted)

    /**
     * Null ean, itemUuid, description and imageUrl become empty strings. The unitPrice text is
     * built from price, not unitPrice, and stays null when price is null.
     */
    override fun mapFrom(from: GroceriesItemSearchUiModel): ShoppingListDetailsItemsModel {
        return with(from) {
            ShoppingListDetailsItemsModel(
                ean = ean.orEmpty(),
                itemUuid = itemUuid.orEmpty(),
                description = name,
                detail = description.orEmpty(),
                unitPrice = price?.formatPrice(merchantLocale),
                quantity = quantity,
                logoUrl = imageUrl.orEmpty()
            )
        }
    }
}
