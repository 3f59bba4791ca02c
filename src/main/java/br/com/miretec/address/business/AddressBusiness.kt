/*
 * Declares address lookups: reverse geocoding from coordinates, autocomplete predictions for typed
 * text, and place details by place id or by address string. Every lookup except searchVariant
 * returns LiveData wrapping a Resource, so callers observe results instead of receiving them
 * directly. The prediction call and the place-id call both take a sessionToken, and searchVariant
 * is the only member that returns a plain value.
 */
package br.com.miretec.address.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.events.AddressSearchOrigin
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse

interface AddressBusiness {

    fun searchVariant(): String

    fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        searchOrigin: AddressSearchOrigin,
        city: String,
        state: String,
        stateList: List<StateEntity>
    ): LiveData<Resource<AddressEntity>>

    fun getGoogleAutocompletePredictions(
        query: String,
        sessionToken: String
    ): LiveData<Resource<List<AutocompletePredictionResponse>>>

    fun getPlaceDetailsByPlacesAPI(
        placeId: String,
        sessionToken: String
    ): LiveData<Resource<AddressEntity>>

    fun getPlaceDetailsByGeocodeAPI(
        address: String,
        searchOrigin: AddressSearchOrigin
    ): LiveData<Resource<AddressEntity>>
}
