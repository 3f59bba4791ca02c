/*
 * Builds screen arguments for a list section with an empty description, carrying the merchant,
 * access point and page id through and reducing each details item to its uuid and quantity.
 */
package app.catalog.mapping

import app.analytics.events.AccessPoint2 as AccessPoint
import app.groceries.model.ShoppingListDetailsItemsModel
import app.shoppinglist.injection.ShoppingListItemModelScreenArgs
import app.shoppinglist.injection.ShoppingListModelScreenArgs

internal class DefaultCartSectionFactory : CartSectionFactory {

    override fun toCartSection(
        id: String,
        from: List<ShoppingListDetailsItemsModel>?,
        merchantUuid: String,
        accessPoint: AccessPoint,
        pageId: String?
    ): ShoppingListModelScreenArgs {
        return ShoppingListModelScreenArgs(
            id = id,
            description = "",
            merchantUuid = merchantUuid,
            itemsList = toLineItems(from),
            accessPoint = accessPoint,
            pageId = pageId
        )
    }

    /**
     * A null list yields an empty list; a missing uuid becomes an empty string, while quantity is
     * passed through as is.
     */
    private fun toLineItems(itemUiModel: List<ShoppingListDetailsItemsModel>?): List<ShoppingListItemModelScreenArgs> =
        itemUiModel?.map { shoppingListDetailsItemsModel ->
            ShoppingListItemModelScreenArgs(
                itemUuid = shoppingListDetailsItemsModel.itemUuid.orEmpty(),
                quantity = shoppingListDetailsItemsModel.quantity
            )
        }.orEmpty()
}
