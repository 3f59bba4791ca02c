/*
 * Turns each checkout item into a MenuItemModel for the database, setting its entity, complements,
 * scale prices and quantity. Only some entity fields come from the item; the rest are fixed
 * blanks, nulls, zero or empty lists.
 */
package app.model

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListCheckoutItemModel
import app.util.orZero
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.model.MenuItemModel

class MenuItemModelMapper : MenuItemModelConverter {

    // Only the first scale of the item is turned into an entity.
    private fun scalePricesFrom(from: ShoppingListCheckoutItemModel) =
        from.scalePrices?.scales
            ?.firstOrNull()
            ?.let {
                // A missing minimum quantity or price becomes zero through orZero, and a missing
                // uuid leaves parentId empty; with no scales at all, the function returns an empty
                // list.
                listOf(
                    ScalePricesEntity(
                        id = from.uuid + from.code,
                        parentId = from.uuid.orEmpty(),
                        minQuantity = it.minQuantity.orZero(),
                        price = it.price.orZero(),
                        promotionalPrices = it.promotionalPrice
                    )
                )
            }
            .orEmpty()

    /**
     * Produces exactly one model per checkout item, in the same order.
     */
    override fun mapFrom(from: ShoppingListCheckout): List<MenuItemModel> =
        from.items.map {
            MenuItemModel().apply {
                // The item's uuid goes into the entity's code and the item's code into menuCode;
                // details, promotional price, availability and category name are null whatever the
                // item holds.
                menuItemEntity = MenuItemEntity(
                    uuid = "",
                    categoryCode = "",
                    code = it.uuid,
                    menuCode = it.code,
                    description = it.description,
                    details = null,
                    logoUrl = it.logoUrl,
                    isComplementsChooseNeeded = it.isComplementChooseNeeded,
                    unitPrice = it.unitPrice,
                    promotionalPrice = null,
                    unitMinPrice = it.unitMinPrice,
                    order = 0,
                    menuOrder = "",
                    merchantUuid = it.merchantUuid,
                    availability = null,
                    categoryName = null,
                    operationModes = emptyList(),
                    tags = emptyList(),
                    productTags = null
                )
                // Complements are always empty here, so complement choices are not carried into
                // the stored model.
                menuItemComplements = emptyList()
                scalePrices = scalePricesFrom(it)
                quantity = it.quantity
            }
        }

}
