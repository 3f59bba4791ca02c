/*
 * String-keyed cache of office payment configs whose policy list is the shared one from CalriRel.
 */
package app.calrirel

import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache
import office.model.OfficePaymentConfigsModel

class EventsCache : KeyedCache<String, OfficePaymentConfigsModel>() {

    override val calriRel: List<DurationCachePolicy<OfficePaymentConfigsModel>> =
        CalriRel.defaultCalriRel
}
