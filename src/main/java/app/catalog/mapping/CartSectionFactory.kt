/*
 * Contract for building a list section's screen arguments from an id, optional details items, a
 * merchant uuid, an access point and an optional page id.
 */
package app.catalog.mapping

import app.analytics.events.AccessPoint2 as AccessPoint
import app.groceries.model.ShoppingListDetailsItemsModel
import app.shoppinglist.injection.ShoppingListModelScreenArgs

internal interface CartSectionFactory {
    fun toCartSection(id: String,
                      from: List<ShoppingListDetailsItemsModel>?,
                      merchantUuid: String,
                      accessPoint: AccessPoint,
                      pageId: String?): ShoppingListModelScreenArgs
}
