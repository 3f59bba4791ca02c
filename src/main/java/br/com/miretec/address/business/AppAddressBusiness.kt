/*
 * Runs address lookups (autocomplete predictions, place details by place id, forward geocoding and
 * reverse geocoding) and returns each as LiveData of Resource. Each public method creates a
 * MediatorLiveData, sets it to loading, and hands it to a private helper that subscribes it to the
 * repository's LiveData. The helper ignores emissions until one is a success or an error, then
 * detaches the source. An error is copied straight onto the mediator, while a success goes through
 * a callback that posts Resource.success and then logs a usage event tagged with the current A/B
 * search variant.
 */
package br.com.miretec.address.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.AddressSearchOrigin
import br.com.miretec.core.events.AddressSearchVariant
import br.com.miretec.core.events.CallbackUsedGeocodeApi
import br.com.miretec.core.events.CallbackUsedPlaceAutocompleteApi
import br.com.miretec.core.events.CallbackUsedPlaceDetailsApi
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse

import javax.inject.Inject

class AppAddressBusiness @Inject constructor(
    private val addressRepository: AddressRepository,
    configurationRepository: AppConfigurationRepository,
    internal val addressEventsUseCases: AddressEventsUseCases,
    private val abTestingService: ABTestingService
) : AddressBusiness {

    /**
     * Read once at construction. It is passed to the autocomplete, place-details and geocode
     * repository calls, but not to reverse geocoding.
     */
    private val mapsApiKey = configurationRepository.googleMapsKey

    override fun getGoogleAutocompletePredictions(query: String, sessionToken: String): LiveData<Resource<List<AutocompletePredictionResponse>>> {
        val resource = MediatorLiveData<Resource<List<AutocompletePredictionResponse>>>()

        // Loading is set before subscribing, so an observer sees loading first. Intermediate
        // repository emissions never reach this mediator, because the helper only forwards a
        // success or an error.
        resource.value = Resource.loading()

        getPredictions(query, sessionToken, resource) {
            // Only a success needs handling here: on error the helper has already set
            // resource.value itself. A successful response with null data still becomes
            // Resource.success(null).
            if (it.success == true) resource.value = Resource.success(it.result)
        }

        return resource
    }

    override fun getPlaceDetailsByPlacesAPI(placeId: String, sessionToken: String): LiveData<Resource<AddressEntity>> {
        val resource = MediatorLiveData<Resource<AddressEntity>>()

        resource.value = Resource.loading()

        getPlaceDetailsByPlaces(placeId, sessionToken, resource) {
            // The helper skips this callback when a success carries no AddressEntity. In that case
            // the mediator keeps its loading value and no event is logged.
            if (it.success == true) resource.value = Resource.success(it.result)
        }

        return resource
    }

    override fun getPlaceDetailsByGeocodeAPI(address: String, searchOrigin: AddressSearchOrigin): LiveData<Resource<AddressEntity>> {
        val resource = MediatorLiveData<Resource<AddressEntity>>()

        resource.value = Resource.loading()

        getPlaceDetailsByGeocode(address, searchOrigin, resource) {
            // Same contract as the place-details path, but the lookup is by address text and the
            // event records the given searchOrigin.
            if (it.success == true) resource.value = Resource.success(it.result)
        }

        return resource
    }

    override fun reverseGeocodingByAPI(latitude: Double, longitude: Double, searchOrigin: AddressSearchOrigin,
                                       city: String, state: String, stateList: List<StateEntity>): LiveData<Resource<AddressEntity>> {
        val resource = MediatorLiveData<Resource<AddressEntity>>()

        resource.value = Resource.loading()

        // Builds the LiveData the same way as the other lookups. The city, state and state list go
        // to the repository unchanged.
        doReverseGeocodeByAPI(latitude, longitude, searchOrigin, resource, city, state, stateList) {
            if (it.success == true) resource.value = Resource.success(it.result)
        }

        return resource
    }

    /**
     * Re-evaluated on every event, so each event carries the flag values current at that moment.
     * Box on and map off gives BOX_SEARCH. Both on gives BOX_SEARCH_WITH_MAP. With the box flag
     * off, the result is MAP_SEARCH whatever the map flag says.
     */
    override fun searchVariant(): String {
        val showBoxAddressSearch = abTestingService.showBoxAddressSearch()
        val showMapOnBoxAddressSearch = abTestingService.showMapOnBoxAddressSearch()

        return when {
            showBoxAddressSearch && !showMapOnBoxAddressSearch -> AddressSearchVariant.BOX_SEARCH.value
            showBoxAddressSearch && showMapOnBoxAddressSearch -> AddressSearchVariant.BOX_SEARCH_WITH_MAP.value
            else -> AddressSearchVariant.MAP_SEARCH.value
        }
    }

    private fun getPredictions(
        input: String, sessionToken: String,
        resource: MediatorLiveData<Resource<List<AutocompletePredictionResponse>>>,
        resultCallback: (PredictionsResult) -> Unit
    ) {
        // Passes the companion constants: type "address", language "es" and the component filter
        // "country:MX".
        val repoResponse = addressRepository.placeAutocomplete(input, addressType, mapsApiKey, sessionToken, addressLanguage, addressComponents)

        resource.addSource(repoResponse, object : Observer<Resource<List<AutocompletePredictionResponse>>> {
            override fun onChanged(response: Resource<List<AutocompletePredictionResponse>>?) {
                response?.let {
                    // Removing the source on the first success or error means later emissions from
                    // the same repository LiveData cannot set the mediator again. Any other state,
                    // such as loading, returns without effect.
                    if (response.isSuccessOrError()) {
                        resource.removeSource(repoResponse)
                    } else {
                        return
                    }

                    if (it.isError) {
                        resource.value = it
                        resultCallback.invoke(PredictionsResult(message = it.message, errorCode = it.errorCode, success = false))
                    } else if (it.isSuccess) {

                        // The logged count is 0 when data is null, otherwise the list size. For
                        // example, 5 predictions log a count of 5. The success flag is true in
                        // both cases.
                        if (response.data == null) {
                            val nullLocations = CallbackUsedPlaceAutocompleteApi(input, 0, sessionToken, true, searchVariant())
                            addressEventsUseCases.usedPlaceAutocompleteApi(nullLocations)
                        } else {
                            val places = CallbackUsedPlaceAutocompleteApi(input, response.data!!.size, sessionToken, true, searchVariant())
                            addressEventsUseCases.usedPlaceAutocompleteApi(places)
                        }

                        // This callback runs after the event is logged. The place-details helpers
                        // run their callbacks before logging.
                        resultCallback.invoke(PredictionsResult(result = response.data, success = true))
                    }
                }
            }
        })
    }

    private fun getPlaceDetailsByPlaces(placeId: String, sessionToken: String, resource: MediatorLiveData<Resource<AddressEntity>>,
                                        resultCallback: (PlaceDetailsResult) -> Unit) {
        // Requests region "MX" and limits the response to the field list in basicFields.
        val repoResponse = addressRepository.placeDetailsByPlaces(placeId, mapsApiKey, sessionToken, addressLanguage, "MX", basicFields)

        resource.addSource(repoResponse, object : Observer<Resource<AddressEntity>> {
            override fun onChanged(response: Resource<AddressEntity>?) {

                response?.let {
                    if (it.isSuccessOrError()) {
                        resource.removeSource(repoResponse)
                    } else {
                        return
                    }

                    if (it.isError) {
                        resource.value = it
                        resultCallback.invoke(PlaceDetailsResult(message = it.message, errorCode = it.errorCode, success = false))
                    } else if (it.isSuccess) {
                        // A success without data returns here, before the callback and before the
                        // event, so nothing further happens for this request.
                        val addressEntity = it.data ?: return

                        // The mediator is updated through the callback first, then the usage event
                        // is recorded.
                        resultCallback(PlaceDetailsResult(result = addressEntity, success = true))
                        val address = CallbackUsedPlaceDetailsApi(addressEntity, sessionToken, true, searchVariant())
                        addressEventsUseCases.usedPlaceDetailsApi(address)
                    }
                }
            }
        })
    }

    private fun getPlaceDetailsByGeocode(address: String, searchOrigin: AddressSearchOrigin, resource: MediatorLiveData<Resource<AddressEntity>>, resultCallback: (PlaceDetailsResult) -> Unit) {
        // Uses the same language constant and passes "CO" as the region argument.
        val repoResponse = addressRepository.placeDetailsByGeocode(address, mapsApiKey, addressLanguage, "CO")

        resource.addSource(repoResponse, object : Observer<Resource<AddressEntity>> {
            override fun onChanged(response: Resource<AddressEntity>?) {

                response?.let {
                    if (it.isSuccessOrError()) {
                        resource.removeSource(repoResponse)
                    } else {
                        return
                    }

                    if (it.isError) {
                        resource.value = it
                        resultCallback.invoke(PlaceDetailsResult(message = it.message, errorCode = it.errorCode, success = false))
                    } else if (it.isSuccess) {
                        val addressEntity = it.data ?: return

                        resultCallback(PlaceDetailsResult(result = addressEntity, success = true))


                        // The third argument is true only when the resolved street is non-null and
                        // non-empty. For example, an entity with street "" is logged with false.
                        val callbackUsedGeocodeApi = CallbackUsedGeocodeApi(addressEntity, searchOrigin, addressEntity.street.isNullOrEmpty().not(), searchVariant())
                        addressEventsUseCases.usedGeocodeApi(callbackUsedGeocodeApi)

                    }
                }
            }
        })
    }

    private fun doReverseGeocodeByAPI(latitude: Double, longitude: Double, searchOrigin: AddressSearchOrigin, resource: MediatorLiveData<Resource<AddressEntity>>,
                                      city: String, state: String, stateEntityList: List<StateEntity>, resultCallback: (PlaceDetailsResult) -> Unit) {
        // Unlike the other repository calls, this one receives no API key or language.
        val repoResponse = addressRepository.reverseGeocodingByAPI(latitude, longitude, city, state, stateEntityList)

        resource.addSource(repoResponse, object : Observer<Resource<AddressEntity>> {
            override fun onChanged(response: Resource<AddressEntity>?) {

                response?.let {
                    if (response.isSuccessOrError()) {
                        resource.removeSource(repoResponse)
                    } else {
                        return
                    }

                    if (it.isError) {
                        resource.value = it
                        // The error details are read from response, which is the same object as it
                        // here.
                        resultCallback.invoke(PlaceDetailsResult(message = response.message, errorCode = response.errorCode, success = false))
                    } else if (it.isSuccess) {
                        val addressEntity = it.data ?: return

                        resultCallback(PlaceDetailsResult(result = addressEntity, success = true))

                        // Unlike forward geocoding, the third argument is fixed at true and does
                        // not depend on the street.
                        val callbackUsedGeocode = CallbackUsedGeocodeApi(addressEntity, searchOrigin, true, searchVariant())
                        addressEventsUseCases.usedGeocodeApi(callbackUsedGeocode)
                    }
                }
            }
        })

    }

    /**
     * These are internal carriers between the helpers and the public methods. Only success == true
     * is acted on, so on the error path the message and errorCode travel only through the Resource
     * set directly on the mediator.
     */
    data class PredictionsResult(val result: List<AutocompletePredictionResponse>? = null, val message: String? = null, val errorCode: Int? = null, val success: Boolean? = null)
    data class PlaceDetailsResult(val result: AddressEntity? = null, val message: String? = null, val errorCode: Int? = null, val success: Boolean? = null)

    /**
     * Request parameters shared by the autocomplete and place-details calls. addressLanguage is
     * also used for forward geocoding.
     */
    companion object {
        const val addressType = "address"
        const val addressLanguage = "es"
        const val addressComponents = "country:MX"
        const val basicFields = "address_component,adr_address,alt_id,formatted_address,geometry,icon,id,name,permanently_closed,photo,place_id,plus_code,scope,type,url,utc_offset,vicinity"
    }
}
