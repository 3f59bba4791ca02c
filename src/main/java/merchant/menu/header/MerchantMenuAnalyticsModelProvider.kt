/*
 * Turns a merchant model into a merchant menu analytics model.
 */
package merchant.menu.header

import app.merchantmenu2.MerchantMenuAnalyticsModel
import merchant.model2.MerchantModel

interface MerchantMenuAnalyticsModelProvider {
    fun map(merchantModel: MerchantModel): MerchantMenuAnalyticsModel
}
