/*
 * Contract for turning a merchant model into the menu header's display content.
 */
package app.di.feature

import app.merchantmenu2.MerchantMenuHeaderContentModel
import merchant.model2.MerchantModel

interface MerchantMenuHeaderContentMapper {

    suspend fun mapFrom(from: MerchantModel): MerchantMenuHeaderContentModel

}
