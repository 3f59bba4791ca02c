package app.merchant

import br.com.miretec.database.model.MenuItemModel

/**
 * Prepares a menu item and its picked quantities for the cart: joined pizza flavors are split back
 * into their own complements and the flavor picks are spread over them.
 */
object MenuItemHelper {

    fun convertMenuItemModel(entity: MenuItemModel): MenuItemModel =
        entity.getFlattenedComplementsFromItem()

    fun resolveQuantities(itemQuantities: ItemQuantities, menuItemBaseModel: MenuItemModel): ItemQuantities =
        itemQuantities.getNewItemQuantityWithAmountOfFlavors(menuItemBaseModel)
}
