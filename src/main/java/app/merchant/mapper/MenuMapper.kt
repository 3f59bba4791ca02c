/*
 * Contract for converting a menu response into the merchant menu items model.
 */
package app.merchant.mapper

import br.com.miretec.merchant.menu.data.remote.response.MenuResponse
import merchant.model2.MerchantMenuItemsModel

interface MenuMapper {
    fun toMenu(response: MenuResponse): MerchantMenuItemsModel
}
