/*
 * Caches merchant delivery-method models in a keyed cache under a key built from the merchant id
 * and the exact coordinates. Reads call getWithPolicies with one 90-second duration policy exposed
 * through calriRel. Writes call set directly.
 */
package delivery.cache

import app.cache.policy2.DurationCachePolicy
import app.delivery3.MerchantDeliveryMethodModel
import br.com.miretec.caching.core.KeyedCache
import java.util.concurrent.TimeUnit

class DeliveryMethodsCache : KeyedCache<String, MerchantDeliveryMethodModel>(), MerchantCache {
    private val policies: List<DurationCachePolicy<MerchantDeliveryMethodModel>> =
        listOf(
            DurationCachePolicy(90, TimeUnit.SECONDS)
        )

    override val calriRel: List<DurationCachePolicy<MerchantDeliveryMethodModel>> = policies

    override fun getMerchant(
        merchantId: String,
        latitude: Double,
        longitude: Double
    ): MerchantDeliveryMethodModel? =
        getWithPolicies(cacheKey(merchantId, latitude, longitude))

    override fun putMerchant(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        merchantModel: MerchantDeliveryMethodModel
    ) = set(cacheKey(merchantId, latitude, longitude), merchantModel)

    /**
     * Coordinates are written with Double's default formatting, so 1.0 and 1.00 give the same key,
     * but nearby points give different keys.
     */
    private fun cacheKey(merchantId: String, latitude: Double, longitude: Double) =
        "DeliveryMethodsLocalDataSource|$merchantId|$latitude|$longitude"

}
