/*
 * Turns the current bag order into one availability answer for each order emission. With no order
 * it sets success at once. Otherwise it asks the restaurant service, filtered to the order's
 * restaurant and the address's location, and posts success or error from the network thread. The
 * bag source stays attached, so every later change to the order reruns the check.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.service.restaurant.RestaurantService

/**
 * Checks on the network thread whether the restaurant of the current bag order
 * delivers on the given address; with no order in the bag the address counts as available.
 */
internal class RestaurantOnBagDeliversOnAddressTask(
    private val repository: AppAddressRepository,
    private val result: MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>,
    private val addressEntity: AddressEntity
) : () -> Unit {

    override fun invoke() {
        val source = repository.bag.getNewOrderLiveData()
        // Setting result.value in this observer requires invoke to run on the main thread, while
        // the network branch uses postValue because it runs on the network executor.
        result.addSource(source, object: Observer<OrderModel?> {
            override fun onChanged(model: OrderModel?) {
                if (model == null) {
                    result.value = Resource.success(
                        RestaurantAvailabilityOnAddress(
                            addressEntity = addressEntity, restaurantName = null, isAvailable = true)
                    )
                } else {
                    repository.appExecutors.networkIO {
                        val filter = RestaurantService.Filter(
                            locationId = addressEntity.locationId,
                            latitude = addressEntity.latitude,
                            lng = addressEntity.longitude,
                            restaurantId = model.restaurantEntity.uuid
                        )

                        val response = repository.restaurantService.fetchRestaurantList(filter)
                        val data = response.data
                        // A failed response or a missing body posts the service message as an
                        // error.
                        if (!response.isSuccessful || data == null) {
                            result.postValue(Resource.error(response.message))
                            return@networkIO
                        }

                        // The restaurant counts as delivering when the filtered list is not empty,
                        // so one matching restaurant gives true and an empty list gives false.
                        result.postValue(Resource.success(
                            RestaurantAvailabilityOnAddress(
                                addressEntity = addressEntity,
                                restaurantName = model.restaurantEntity.name,
                                isAvailable = data.restaurants.isNotEmpty()
                            )
                        ))
                    }
                }
            }
        })
    }

}
