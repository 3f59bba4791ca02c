/*
 * A String-keyed cache of CheckoutProcessorConfiguration values, whose policy list holds only the
 * ten-minute duration policy from ItemCalriRel.
 */
package app.cache.policy

import app.cart.CheckoutProcessorConfiguration
import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache

class ItemCache : KeyedCache<String, CheckoutProcessorConfiguration>() {

    override val calriRel: List<DurationCachePolicy<CheckoutProcessorConfiguration>> =
        listOf(ItemCalriRel.itemPolicy)
}
