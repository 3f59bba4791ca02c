/*
 * Contract for storing and looking up a merchant's delivery-method model by merchant id and
 * coordinates. Lookups may return null.
 */
package delivery.cache

import app.delivery3.MerchantDeliveryMethodModel

interface MerchantCache {
    fun getMerchant(merchantId: String, latitude: Double, longitude: Double): MerchantDeliveryMethodModel?
    fun putMerchant(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        merchantModel: MerchantDeliveryMethodModel
    )
}
