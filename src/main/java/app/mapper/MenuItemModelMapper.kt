/*
 * Contract for turning merchant details into a list of menu item models.
 */
package app.mapper

import app.merchant.cart.MerchantDetails2
import br.com.miretec.database.model.MenuItemModel

interface MenuItemModelMapper {

    fun mapToMenuItems(from: MerchantDetails2): List<MenuItemModel>

}
