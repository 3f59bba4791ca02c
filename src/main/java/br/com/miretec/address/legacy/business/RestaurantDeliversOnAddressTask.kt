/*
 * Works out whether an address can be served in two stages chained on one MediatorLiveData. The
 * first stage is the repository's bag-restaurant check. The second stage is the session
 * repository's check for the restaurant on the opened dish card, and it runs only if the first
 * stage says the address is available. Each stage's LiveData is added as a source and removed once
 * it reports SUCCESS or ERROR, so each stage yields one final value. An error in either stage ends
 * the chain and is posted as an error resource.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity

internal class RestaurantDeliversOnAddressTask(
    private val repository: AppAddressRepository,
    private val addressEntity: AddressEntity,
    private val result: MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>
) : () -> Unit {

    override fun invoke() {
        val data = repository.restaurantOnBagDeliversOnAddress(addressEntity)
        // Sources are added inside the main-thread executor because MediatorLiveData.addSource
        // must be called on the main thread.
        repository.appExecutors.mainThread {
            result.addSource(data, object : Observer<Resource<RestaurantAvailabilityOnAddress>> {
                override fun onChanged(resource: Resource<RestaurantAvailabilityOnAddress>?) {
                    // A null resource or status is ignored, and statuses other than SUCCESS and
                    // ERROR fall through too, so result keeps its prior value until a final one
                    // arrives.
                    val status = resource?.status ?: return
                    when (status) {
                        Status.SUCCESS -> {
                            // Removing the source first stops later emissions of the first check
                            // from starting the second lookup again.
                            result.removeSource(data)
                            val data = resource.data
                            if (data == null) {
                                result.postValue(Resource.error())
                                return
                            }

                            if (!data.isAvailable) {
                                // An unavailable answer is final, and the second check is skipped.
                                result.postValue(Resource.success(data.copy(isAvailable = false, restaurantName = data.restaurantName)))
                            } else {
                                val openedSource = repository.sessionRepository.restaurantOnOpenedDishCardDeliversOnAddress(addressEntity)
                                result.addSource(openedSource, object : Observer<Resource<Pair<String?, Boolean>>> {
                                    override fun onChanged(openedResource: Resource<Pair<String?, Boolean>>?) {
                                        val openedStatus = openedResource?.status  ?: return
                                        when (openedStatus) {
                                            Status.SUCCESS -> {
                                                result.removeSource(openedSource)
                                                val data = openedResource.data ?: return
                                                // The pair replaces both fields. For example, a
                                                // first check of isAvailable=true with name "A",
                                                // followed by Pair(null, false), posts
                                                // isAvailable=false and restaurantName=null.
                                                result.postValue(Resource.success(resource.data!!.copy(isAvailable = data.second, restaurantName = data.first)))
                                            }

                                            Status.ERROR -> {
                                                result.removeSource(openedSource)
                                                result.postValue(Resource.error(openedResource.message))
                                            }
                                            else -> { /* Not Implemented */ }
                                        }
                                    }
                                })
                            }
                        }

                        Status.ERROR -> {
                            result.removeSource(data)
                            result.postValue(Resource.error(resource.message))
                        }
                        else -> { /* Not Implemented */
                        }
                    }
                }
            })
        }
    }

}
