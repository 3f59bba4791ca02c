/*
 * Contract for combining a merchant's menu items and header, from an optional merchant model, into
 * one menu model.
 */
package app.schedule2

import app.merchantmenu2.MerchantMenuModel
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel

interface MergeMenuService {

    suspend fun mergeMenu(
        merchantId: String,
        merchantMenuItemsModel: MerchantMenuItemsModel,
        merchantModel: MerchantModel?
    ): MerchantMenuModel

}
