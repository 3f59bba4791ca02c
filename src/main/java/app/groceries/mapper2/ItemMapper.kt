/*
 * Contract for mapping a quick-add catalog item into tracking event parameters.
 */
package app.groceries.mapper2

import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cart.tracking.ItemMetadataEventParams

interface ItemMapper {

    fun map(from: CatalogItemQuickAddItemMetadataModel): ItemMetadataEventParams
}
