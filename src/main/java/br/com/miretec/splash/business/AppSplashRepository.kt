/*
 * Resolves which address to start with by chaining three LiveData sources: a GPS lookup, the login
 * state and the saved address history. Each stage is added to one MediatorLiveData only after the
 * previous stage reports SUCCESS. Each stage is removed as soon as it reports a final status. So
 * the result emits loading and then one success, whose data may be empty, the GPS address or a
 * nearby saved address.
 */
package br.com.miretec.splash.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.location.Location
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.toolkit.isColombia
import javax.inject.Inject

class AppSplashRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val sessionRepository: SessionRepository,
        private val addressRepository: AddressRepository) : SplashRepository {

    /**
     * Call this on the main thread, because both early returns assign LiveData values directly,
     * and LiveData only allows that on the main thread.
     */
    override fun getBestAddress(hasLocationPermission: Boolean): LiveData<Resource<AddressEntity>> {

        // Without permission no lookup starts, and the caller gets a ready success that carries no
        // address.
        if (!hasLocationPermission) {
            val liveData = MutableLiveData<Resource<AddressEntity>>()
            liveData.value = Resource(Status.SUCCESS)
            return liveData
        }

        val result = MediatorLiveData<Resource<AddressEntity>>()

        result.value = Resource.loading()


        val addressByLatLonLiveData = addressRepository.getAddressByLatLonLiveData()
        // The outcome of this fetch is read from addressByLatLonLiveData, observed below, and not
        // from this call.
        addressRepository.fetchAddressByLatLon(5000L)

        // Source registration runs inside appExecutors.mainThread because
        // MediatorLiveData.addSource must be called on the main thread.
        appExecutors.mainThread {
            result.addSource(addressByLatLonLiveData, Observer { resource: Resource<AddressByGps>? ->
                when (resource?.status) {
                    Status.SUCCESS -> result.removeSource(addressByLatLonLiveData)
                    Status.ERROR -> {
                        result.removeSource(addressByLatLonLiveData)
                        result.postValue(Resource.success())
                        return@Observer
                    }

                    else -> return@Observer
                }

                val currentAddress = resource.data?.addressEntity

                // A successful lookup that carries no address also ends with an empty success.
                if (currentAddress == null) {
                    result.postValue(Resource.success())
                    return@Observer
                }

                val loggedLiveData = sessionRepository.isLoggedLiveData()

                // A false login state returns the GPS address unchanged, and a null value keeps
                // waiting. True goes on to compare the GPS address against saved history.
                result.addSource(loggedLiveData, Observer<Boolean> { isLogged ->
                    when (isLogged) {
                        true -> result.removeSource(loggedLiveData)
                        false -> {
                            result.removeSource(loggedLiveData)
                            result.postValue(Resource.success(currentAddress))
                            return@Observer
                        }

                        else -> return@Observer
                    }

                    val liveData = when {
                        // Colombia reads a different history source; both must emit
                        // Resource<List<AddressEntity>>.
                        isColombia() -> addressRepository.getNewAddressHistory()
                        else -> addressRepository.getAddressHistory()
                    }

                    // A history failure or missing history data falls back to the GPS address, so
                    // a logged-in user still gets a result.
                    result.addSource(liveData) { resourceAddressHistory: Resource<List<AddressEntity>>? ->
                        when (resourceAddressHistory?.status) {
                            Status.SUCCESS -> result.removeSource(liveData)
                            Status.ERROR -> {
                                result.removeSource(liveData)
                                result.postValue(Resource.success(currentAddress))
                                return@addSource
                            }
                            else -> return@addSource
                        }

                        val addressHistory = resourceAddressHistory.data

                        if (addressHistory == null) {
                            result.postValue(Resource.success(currentAddress))
                            return@addSource
                        }

                        // Missing coordinates become 0.0 on both sides. If the GPS address and a
                        // history entry both lack them, both sit at 0,0 and measure 0 m apart, so
                        // that entry is chosen.
                        val location = Location("LOCATION")
                        location.latitude = currentAddress.latitude ?: 0.0
                        location.longitude = currentAddress.longitude ?: 0.0

                        var selectedAddress: AddressEntity? = null

                        // Prefer the first saved address within 200 meters of the GPS address
                        loop@ for (address in addressHistory) {
                            val addressLocation = Location("HISTORY")
                            addressLocation.latitude = address.latitude ?: 0.0
                            addressLocation.longitude = address.longitude ?: 0.0
                            // distanceTo gives meters. The loop takes the first entry in list
                            // order that is under 200 m, not the nearest one: with entries at 150
                            // m and then 20 m, the 150 m entry wins.
                            val distance = addressLocation.distanceTo(location)
                            if (distance < 200) {
                                selectedAddress = address
                                break@loop
                            }
                        }

                        // When no saved address lies within range, the GPS address is returned.
                        if (selectedAddress != null) {
                            result.postValue(Resource.success(selectedAddress))
                        } else {
                            result.postValue(Resource.success(currentAddress))
                        }
                    }
                })
            })
        }

        return result
    }
}
