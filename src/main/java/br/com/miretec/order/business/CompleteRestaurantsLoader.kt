/*
 * Turns a list of orders into a sorted list of restaurants posted on a MediatorLiveData. On the
 * network executor it fetches the restaurants of concluded orders. On the disk executor it fills
 * missing configs from the orders and saves the restaurants. Back on the main thread it observes
 * them from the DAO and hands the first non-null list to the sorter. Each failure posts an error
 * resource instead.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.webservice.service.restaurant.RestaurantService

/**
 * Loads and sort the the restaurants given the link between restaurants (by id) and orders
 *
 * @param orderList [List] with [OrderModel]s to be linked by id
 */
internal class CompleteRestaurantsLoader(
        private val parent: AppOrderRepository,
        private val locationId: Long?,
        private val latitude: Double?,
        private val longitude: Double?,
        private val sortRestaurants: RestaurantsSorter
) : ((MediatorLiveData<Resource<List<RestaurantModel>>>, List<OrderModel>) -> Unit) {

    override fun invoke(resource: MediatorLiveData<Resource<List<RestaurantModel>>>, orderList: List<OrderModel>) {
        parent.appExecutors.networkIO {
            // Distinct keeps the order in which ids first appear, so concluded orders for
            // restaurants a, b, a give [a, b], and that order later drives the sort.
            val restaurantIds = orderList
                    .filter { it.isConcluded }
                    .map { it.restaurantEntity.uuid }
                    .distinct()

            // With no concluded order there is nothing to fetch, so an error resource is posted
            // and no request is made.
            if (restaurantIds.isEmpty()) {
                resource.postValue(Resource.error())
            } else {
                // build filter with list of restaurants
                val filter = RestaurantService.Filter(
                        locationId = locationId,
                        latitude = latitude,
                        longitude = longitude,
                        restaurantIds = restaurantIds
                )

                // request the restaurants based on the previous orders
                val requestResource = parent.restaurantService.fetchRestaurantList(filter)
                val result = requestResource.data

                // A failed request or a missing body skips the save and posts an error carrying
                // the request's message.
                if (requestResource.isSuccessful && result != null) {
                    parent.appExecutors.diskIO {
                        val dao = parent.restaurantDao
                        val restaurants = result.restaurants.map { restaurantResponse ->
                            when {
                                // A response with a null or empty config takes the config of the
                                // last matching order's restaurant, and keeps its own value when
                                // that is also null.
                                restaurantResponse.config.isNullOrEmpty() -> {
                                    // obtain the previous config from the order, if it exists
                                    val previousConfig = orderList.findLast {
                                        it.restaurantEntity.uuid == restaurantResponse.uuid
                                    }?.restaurantEntity?.config

                                    restaurantResponse.copy(config = previousConfig ?: restaurantResponse.config)
                                }
                                else -> restaurantResponse
                            }
                        }
                        // save the restaurants in the repository
                        dao.saveRestaurants(restaurants)

                        // The DAO query and addSource run on the main thread, where
                        // MediatorLiveData sources are added.
                        parent.appExecutors.mainThread {
                            val source = dao.getRestaurantsById(result.restaurants.map { it.uuid })

                            val restaurantsObserver = object : Observer<List<RestaurantModel>> {
                                override fun onChanged(it: List<RestaurantModel>?) {
                                    if (it != null) {
                                        // Removing the source on the first non-null list makes the
                                        // sorter run once per load, so later database updates are
                                        // ignored.
                                        resource.removeSource(source)
                                        sortRestaurants(resource, it, restaurantIds)
                                    }
                                }
                            }
                            resource.addSource(source, restaurantsObserver)
                        }
                    }
                } else {
                    resource.postValue(Resource.error(requestResource.message))
                }
            }
        }
    }
}
