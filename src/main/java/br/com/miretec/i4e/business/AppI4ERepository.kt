/*
 * Persists discovery content off the calling thread: one diskIO task saves the restaurants and
 * then the converted menu items found in the responses.
 */
package br.com.miretec.i4e.business

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.database.entity.discovery.toDiscoveryMenuItemEntity
import br.com.miretec.discovery.data.DiscoveryDao
import br.com.miretec.restaurant.data.RestaurantDao
import br.com.miretec.webservice.response.discovery.DiscoveryContentResponse
import javax.inject.Inject

class AppI4ERepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val discoveryDao: DiscoveryDao,
    private val restaurantDao: RestaurantDao
) : I4ERepository {

    override fun saveDiscoveryListContent(responseList: List<DiscoveryContentResponse>) {
        appExecutors.diskIO {
            // mapNotNull skips responses that lack that part; the method returns before either
            // write completes.
            restaurantDao.saveRestaurants(responseList.mapNotNull { it.restaurant })
            discoveryDao.saveDiscoveryMenuItems(responseList.mapNotNull { it.menuItem?.toDiscoveryMenuItemEntity() })
        }
    }

}
