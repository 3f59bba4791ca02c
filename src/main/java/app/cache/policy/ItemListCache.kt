/*
 * A String-keyed cache of DeliveryNotesConfigurationModel lists, with one policy: the ten-minute
 * duration policy from ItemListCalriRel.
 */
package app.cache.policy

import app.cart.DeliveryNotesConfigurationModel
import br.com.miretec.caching.core.KeyedCache
import app.cache.policy2.DurationCachePolicy

class ItemListCache : KeyedCache<String, List<DeliveryNotesConfigurationModel>>() {

    override val calriRel: List<DurationCachePolicy<List<DeliveryNotesConfigurationModel>>> =
        listOf(ItemListCalriRel.listPolicy)
}
