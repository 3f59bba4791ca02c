/*
 * Fills a shared MediatorLiveData result in two stages. It first observes the bag's availability
 * on an address, and only when that is available does it observe the session repository's check of
 * the opened dish card's restaurant for the same address. Each stage removes its own source on
 * SUCCESS or ERROR, so result ends with a single success or error value. LOADING and null
 * emissions post nothing. addSource is a main-thread MediatorLiveData call, so invoke must run
 * there, while values are published with postValue.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity

class CompleteAddressBagAction(private val repository: AppAddressRepository,
                               private val result: MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>,
                               private val addressForBag: LiveData<Resource<RestaurantAvailabilityOnAddress>>,
                               private val addressEntity: AddressEntity) : () -> Unit {
    /**
     * Waits for the bag's availability on the address and, when it is available,
     * completes it with the opened dish card's restaurant name and availability.
     */
    override fun invoke() {
        result.addSource(addressForBag) {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> {
                        // NOT NEEDED
                    }
                    Status.SUCCESS -> {
                        result.removeSource(addressForBag)
                        val data = it.data
                        if (data != null) {
                            if (!data.isAvailable) {
                                //We don't have to check the dish card here if the restaurant is unavailable
                                result.postValue(Resource.success(data.copy(isAvailable = false)))
                            } else {
                                //Request the restaurant name
                                val dishCard = repository.sessionRepository.restaurantOnOpenedDishCardDeliversOnAddress(addressEntity)
                                // Inside this lambda, it still refers to the outer addressForBag
                                // resource, since the inner value is named dishCardResource. The
                                // success value below is therefore the bag's availability data
                                // with only restaurantName and isAvailable replaced.
                                result.addSource(dishCard) { dishCardResource ->
                                    if (dishCardResource != null) {
                                        when (dishCardResource.status) {
                                            Status.LOADING -> {
                                                // NOT NEEDED
                                            }
                                            Status.SUCCESS -> {
                                                result.removeSource(dishCard)
                                                val dishCardData = dishCardResource.data
                                                if (dishCardData != null) {
                                                    // The pair's first element becomes restaurantName
                                                    // and its second overrides isAvailable, so the
                                                    // restaurant check can still turn an available
                                                    // result into an unavailable one.
                                                    result.postValue(Resource.success(it.data?.copy(restaurantName = dishCardData.first,
                                                            isAvailable = dishCardData.second)))
                                                } else {
                                                    result.postValue(Resource.error())
                                                }
                                            }
                                            Status.ERROR -> {
                                                result.removeSource(dishCard)
                                                result.postValue(Resource.error(dishCardResource.message))
                                            }
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                        } else {
                            // A SUCCESS carrying no data still ends the flow, as an error without
                            // a message.
                            result.postValue(Resource.error())
                        }
                    }
                    // The bag's error message is passed on unchanged, and the dish card is never
                    // requested.
                    Status.ERROR -> {
                        result.removeSource(addressForBag)
                        result.postValue(Resource.error(it.message))
                    }
                    else -> Unit
                }
            }
        }
    }
}
