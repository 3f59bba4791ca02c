/*
 * Caches merchant models in memory under a key made from the merchant id and the exact
 * coordinates, and reads them back under a 90-second duration policy. The key holds the Doubles'
 * text form, so a lookup hits only when latitude and longitude match the stored values exactly.
 */
package merchantmenu.data

import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache
import merchant.model2.MerchantModel
import java.util.concurrent.TimeUnit

class LocalMerchantMenuCacheDataSource :
    KeyedCache<String, MerchantModel>(),
    MerchantMenuCache {

    override val calriRel = listOf(
        DurationCachePolicy<MerchantModel>(90, TimeUnit.SECONDS)
    )

    override fun put(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        merchantModel: MerchantModel
    ) = set(buildCacheKey(merchantId, latitude, longitude), merchantModel)

    override fun get(
        merchantId: String,
        latitude: Double,
        longitude: Double
    ) = getWithPolicies(buildCacheKey(merchantId, latitude, longitude))

    /**
     * For example, id m1 at 1.5, -2.0 gives "LocalMerchantMenuCacheDataSource|m1|1.5|-2.0".
     */
    private fun buildCacheKey(merchantId: String, latitude: Double, longitude: Double) =
        "LocalMerchantMenuCacheDataSource|$merchantId|$latitude|$longitude"
}
