/*
 * Contract for combining a merchant menu response and an optional extra response into a merchant
 * model.
 */
package app.merchant.mapper

import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse
import merchant.model2.MerchantModel

interface MerchantMapper {
    fun toMerchant(
        merchantMenuResponse: MerchantMenuResponse,
        merchantExtraResponse: MerchantExtraResponse? = null
    ): MerchantModel
}
