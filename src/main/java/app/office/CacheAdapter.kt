/*
 * Upcasts an EventsCache to a Cache2 from String to OfficePaymentConfigsModel, returning the same
 * object without wrapping.
 */
package app.office

import app.cache3.Cache2
import app.calrirel.EventsCache
import office.model.OfficePaymentConfigsModel

internal class CacheAdapter {

    fun asPageCache(cache: EventsCache): Cache2<String, OfficePaymentConfigsModel> {
        return cache
    }
}
