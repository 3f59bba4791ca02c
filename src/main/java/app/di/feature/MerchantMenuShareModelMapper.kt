/*
 * Contract for building a merchant's share info; a null result means nothing to share.
 */
package app.di.feature

import app.merchantmenu2.DeliveryMethodInfo
import merchant.model2.MerchantModel

interface MerchantMenuShareModelMapper {

    suspend fun mapFrom(from: MerchantModel): DeliveryMethodInfo?
}
