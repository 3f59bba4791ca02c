/*
 * Reacts to one address emission by checking, on the network executor, whether a previous order
 * can be repeated at that address, and reports the result through a shared MediatorLiveData. The
 * observer first detaches itself from the address source. It then asks the restaurant service for
 * the order's restaurant, filtered by the address location, and fetches the previous order again
 * by its number. Finally it copies that order into an empty bag. Each failing step posts an error
 * Resource and stops, and success is posted only from the bag callback.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.service.order.OrderService
import br.com.miretec.webservice.service.restaurant.RestaurantService

internal class PurchaseAgainAddressObserver(
    private val resource: MediatorLiveData<Resource<Unit>>,
    private val addressSource: LiveData<AddressEntity>,
    private val repository: AppOrderRepository,
    private val orderModel: OrderModel
) : Observer<AddressEntity?> {

    override fun onChanged(addressEntity: AddressEntity?) {
        // Detaching first makes this run once per registration: later emissions of the address
        // LiveData no longer reach the mediator, so a database update cannot start a second
        // purchase-again check.
        resource.removeSource(addressSource)
        addressEntity?.run {
            // The service calls below return their responses directly, so they run on the network
            // executor, and results reach observers through postValue, which may be called from
            // that background thread.
            repository.appExecutors.networkIO {
                // first we need to ensure this address actually set to deliver an order
                // from the same thing we pressed 'purchase again'
                val restaurantResponse = repository.restaurantService.fetchRestaurantList(
                    RestaurantService.Filter(
                        locationId = locationId,
                        latitude = latitude,
                        longitude = longitude,
                        restaurantUuid = orderModel.orderEntity.restaurantUuid
                    )
                )
                val restaurant = restaurantResponse.data

                // A failed call and a successful call with no body are handled the same way: the
                // service message is forwarded as the error.
                if (!restaurantResponse.isSuccessful || restaurant == null) {
                    resource.postValue(Resource.error(restaurantResponse.message))
                    return@networkIO
                }

                // the restaurant is indeed serving the current user location
                if (restaurant.restaurants.isNotEmpty()) {
                    // The lookup is narrowed to this order number within the last 180 days, and
                    // the account email is read synchronously on this thread.
                    val previousOrdersResponse =
                        repository.orderService.favoritesOrders(
                            filter = OrderService.Filter(
                                lastDays = 180,
                                orderNumber = orderModel.orderEntity.o_number
                            ),
                            email = repository.sessionRepository.getAccountSync().email
                        )

                    val publishedResponse = previousOrdersResponse.data
                    // ensure this order data has been returned, it may have been removed
                    if (!previousOrdersResponse.isSuccessful || publishedResponse == null) {
                        resource.postValue(Resource.error(previousOrdersResponse.message))
                        return@networkIO
                    }

                    // double check if we have data to be purchased
                    var isValid =
                        publishedResponse.isNotEmpty() && publishedResponse.first().restaurantOrder.isNotEmpty() &&
                            publishedResponse.first().restaurantOrder.first().items.isNotEmpty()
                    // Only the first returned order and its first restaurant order are checked and
                    // later copied; the short-circuiting && keeps first() from being reached on an
                    // empty list.
                    if (isValid) {

                        when {
                            // bag must be empty in order to process
                            repository.bag.isNotEmpty -> {
                                // A non-empty bag is rejected with BAG_NOT_EMPTY, so existing
                                // items are never mixed with or replaced by the repeated order.
                                resource.postValue(Resource.error(errorCode = AppOrderRepository.Error.BAG_NOT_EMPTY.code))
                            }
                            else -> {
                                // Success is posted from the addPreviousOrder callback, so
                                // observers see it only after the bag has taken the order.
                                repository.bag
                                    .addPreviousOrder(publishedResponse.first().toOrderModel()) {
                                        resource.postValue(Resource.success(Unit))
                                    }
                            }
                        }
                    } else {
                        resource.postValue(Resource.error(errorCode = AppOrderRepository.Error.INVALID_ITEM.code))
                    }
                } else {
                    // the restaurant is not set to deliver in the current user address
                    resource.postValue(Resource.error(errorCode = AppOrderRepository.Error.INVALID_ADDRESS.code))
                }
            }
        } ?: run {
            // A null address posts INVALID_ADDRESS at once, with no network call.
            resource.postValue(Resource.error(errorCode = AppOrderRepository.Error.INVALID_ADDRESS.code))
        }
    }
}
