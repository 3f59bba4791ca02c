package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.RestaurantModel

/**
 * Sort a given [restaurants] list based on the closed status and the position of each restaurant in [restaurantIds]
 */
internal class RestaurantsSorter(private val parent: AppOrderRepository)
    : ((MediatorLiveData<Resource<List<RestaurantModel>>>, List<RestaurantModel>, List<String>) -> Unit) {

    /**
     * Posts a success with the restaurants in display order; the caller must pass restaurantIds in
     * the order the ids were collected.
     */
    override fun invoke(resource: MediatorLiveData<Resource<List<RestaurantModel>>>,  // own resource
                        restaurants: List<RestaurantModel>,                           // the list to sort
                        restaurantIds: List<String>                                   // the ids in the orders' order
    ) {
        // open restaurants first, then by the position of the id in the previous orders
        parent.appExecutors.diskIO {
            // compareBy puts false before true, so open restaurants come first; within each group
            // the index in restaurantIds decides, and an id missing from it gets -1 and sorts
            // first. For ids "7", "3" with 7 closed, the result is 3, then 7.
            val sortedOrders = restaurants
                    .sortedWith(
                            compareBy(
                                    RestaurantClosedSelector,
                                    { restaurantIds.indexOf(it.restaurantEntity.uuid) }
                            )
                    )

            resource.postValue(Resource.success(sortedOrders))
        }
    }
}
