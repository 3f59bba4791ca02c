/*
 * Names the Mapper that turns a ShoppingListCheckout into MenuItemModel records.
 */
package app.model

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListCheckout
import br.com.miretec.database.model.MenuItemModel

interface MenuItemModelConverter :
        Mapper<ShoppingListCheckout, List<MenuItemModel>>
