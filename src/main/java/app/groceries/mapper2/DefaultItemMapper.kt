/*
 * Converts a quick-add catalog item into tracking event parameters. Scalar fields are copied one
 * to one, while nested choices and their garnish items are rebuilt through the private helpers.
 * map calls mapChoices, which calls mapGarnishItems once for each choice.
 */
package app.groceries.mapper2

import app.cards.model.CatalogItemQuickAddChoicesModel
import app.cards.model.CatalogItemQuickAddGarnishItemsModel
import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cart.tracking.ChoicesModel
import app.cart.tracking.GarnishItemsModel
import app.cart.tracking.ItemMetadataEventParams
import util.numeric.toIntOrZero

class DefaultItemMapper : ItemMapper {

    /**
     * A null choice list stays null. Within each choice, a missing code or name becomes an empty
     * string, and min and max go through toIntOrZero.
     */
    private fun mapChoices(choices: List<CatalogItemQuickAddChoicesModel>?): List<ChoicesModel>? {
        return choices?.map { response ->
            ChoicesModel(
                code = response.code ?: "",
                name = response.name ?: "",
                min = response.min.toIntOrZero(),
                max = response.max.toIntOrZero(),
                garnishItems = mapGarnishItems(response.garnishItems)
            )
        }
    }

    /**
     * Unlike choices, a null garnish list becomes an empty list, so every mapped choice carries a
     * non-null garnish list.
     */
    private fun mapGarnishItems(garnishItems: List<CatalogItemQuickAddGarnishItemsModel>?): List<GarnishItemsModel> {
        return garnishItems?.map { response ->
            GarnishItemsModel(
                id = response.id,
                code = response.code,
                description = response.description,
                details = response.details,
                logoUrl = response.logoUrl,
                unitPrice = response.unitPrice
            )
        }.orEmpty()
    }

    /**
     * needChoices and enabled pass through unchanged, with no defaulting.
     */
    override fun map(from: CatalogItemQuickAddItemMetadataModel): ItemMetadataEventParams {
        return ItemMetadataEventParams(
            id = from.id,
            code = from.code,
            description = from.description,
            details = from.details,
            choices = mapChoices(from.choices),
            needChoices = from.needChoices,
            unitPrice = from.unitPrice,
            unitMinPrice = from.unitMinPrice,
            unitOriginalPrice = from.unitOriginalPrice,
            enabled = from.enabled,
            categoryName = from.categoryName
        )
    }
}
