/*
 * Declares how a merchant's menu response and its optional extra response are combined into one
 * MerchantModel.
 */
package merchant.menu.mapping

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.MerchantMenuResponse
import merchant.model.MerchantModel

interface MerchantMenuConverter {
    fun map(merchantMenuResponse: MerchantMenuResponse, merchantExtraResponse: MerchantExtraResponse?): MerchantModel

}
