/*
 * Resolves a location through addressService and keeps the first match as the only stored search
 * result, then publishes that stored row into a shared MediatorLiveData. The request blocks on the
 * caller's thread, the database work runs on diskIO, and addSource runs on the main thread. Errors
 * reach result through postValue, and success arrives through setValue after the row is read back.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import address2.toAddressEntity
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.address.LocationResponse

class LocationsAction(private val repository: AppAddressRepository,
                      private val location: LocationResponse,
                      private val result: MediatorLiveData<Resource<AddressEntity>>) : () -> Unit {

    override fun invoke() {
        val addressServiceResponse = repository.addressService.getLocations(location)
        if (addressServiceResponse.isSuccessful) {
            // The reply's data is read as a map whose LOCATIONS key holds a list of matches. An
            // empty list is reported as an error.
            val addresses = (addressServiceResponse.data as JSONResponse?)?.data?.getValue(LOCATIONS) as List<*>
            if (addresses.isEmpty()) {
                result.postValue(Resource.error())
                return
            }
            val addressResponse = addresses[0] as LinkedHashMap<*, *>

            // Only locationId, district, city, state and country come from the first match;
            // everything else is copied from the requested location. A locationId of "123" gives
            // 123L, while one that does not parse as a Long gives 0L.
            val copy = LocationResponse(addressResponse["locationId"].toString().toLongOrNull() ?: 0L,
                    location.zipCode,
                    location.street,
                    addressResponse["district"].toString(),
                    addressResponse["city"].toString(),
                    addressResponse["state"].toString(),
                    location.addressType,
                    location.dependentAddress,
                    addressResponse["country"].toString(),
                    location.lat,
                    location.lon,
                    location.requireCompl,
                    location.complement,
                    location.numberBegin,
                    location.numberEnd,
                    location.reference,
                    location.placeId,
                    location.vicinity)

            val addressEntity = copy.toAddressEntity()
            repository.appExecutors.diskIO {
                // Old results are deleted first so the saved row is the only one, which
                // firstOrNull below then reads back.
                repository.addressRequestResultDao.deleteAddressResult()
                val insert = repository.addressRequestResultDao.saveAddressResult(listOf(addressEntity.toAddressRequestResultEntity()))
                // An empty list of insert results is taken as a failed save.
                if (insert.isEmpty()) {
                    result.postValue(Resource.error())
                } else {
                    val searchResults = repository.addressRequestResultDao.getAddressResult()
                    repository.appExecutors.mainThread { result.addSource(searchResults) { list ->
                        if (list != null) {
                            result.removeSource(searchResults)
                            result.value = Resource.success(data = list.firstOrNull()?.toAddressEntity(),
                                    httpCode = addressServiceResponse.httpCode)
                        }
                    } }
                }
            }
        } else {
            // A missing errorCode is replaced by 100.
            result.postValue(Resource.error(addressServiceResponse.message, addressServiceResponse.errorCode ?: 100, addressServiceResponse.httpCode))
        }
    }

    companion object {
        private const val LOCATIONS = "locations"
    }
}
