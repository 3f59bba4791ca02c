/*
 * Stores and reads merchant models by merchant id and coordinates; get may return null.
 */
package merchantmenu.data

import merchant.model2.MerchantModel

interface MerchantMenuCache {
    fun put(merchantId: String, latitude: Double, longitude: Double, merchantModel: MerchantModel)

    fun get(merchantId: String, latitude: Double, longitude: Double): MerchantModel?
}
