/*
 * Pairs a previously ordered menu item with its category and an optional reference order id.
 */
package app.merchant.cart

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel

data class PreviousDish(val menuItemModel: MenuItemModel, val menuCategoryModel: MenuCategoryModel, val referenceOrderId: String?)
