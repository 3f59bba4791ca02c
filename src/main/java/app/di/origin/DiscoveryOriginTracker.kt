/*
 * Holds the origin data for a discovery list. The bag origin is resolved once at construction,
 * while the restaurant origin starts with an empty discovery id and name and is rebuilt whenever
 * updateDiscovery supplies them.
 */
package app.di.origin

import tracking.accesspoint.ListAccessPoint
import app.bag.ListType
import br.com.miretec.core.events.helpers.BagOriginResolver
import app.menu.ListContext
import app.menu.ListContextFactory

class DiscoveryOriginTracker(
    val listAccessPoint: ListAccessPoint,
    bagOriginResolver: BagOriginResolver,
    private val restaurantOriginResolver: ListContextFactory
) {
    /**
     * This is a val, so it is resolved once; later discovery updates never change it.
     */
    val bagOrigin: ListType = bagOriginResolver.resolve(listAccessPoint, "", null).listType
    var discoveryName: String? = null
        private set

    var restaurantOrigin: ListContext =
        restaurantOriginResolver.create(listAccessPoint, "", "", null)
        private set

    /**
     * Stores the name first, then rebuilds restaurantOrigin from the same access point with the
     * new id and name.
     */
    fun updateDiscovery(discoveryName: String, discoveryId: String) {
        this.discoveryName = discoveryName
        this.restaurantOrigin = restaurantOriginResolver.create(
            listAccessPoint = listAccessPoint,
            discoveryId = discoveryId,
            discoveryName = discoveryName,
            ralreMex = null
        )
    }
}
