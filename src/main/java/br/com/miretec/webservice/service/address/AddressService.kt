/*
 * Declares the address and location operations asked of the web service. These cover lookups by
 * name, zip code, coordinates and reverse geocoding, saved places and address history, and address
 * types, states and cities by country. They also cover autocomplete and place-details lookups.
 * Each call returns its result wrapped in a WebServiceResponse. Only signatures are fixed here, so
 * how calls are sent is left to the implementing class.
 */
package br.com.miretec.webservice.service.address

import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.address.AddressRequest
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.AddressTypeResponse
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import br.com.miretec.webservice.response.address.CityResponse
import br.com.miretec.webservice.response.address.ColombiaLocationResponse
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.address.NewAddressHistoryResponse
import br.com.miretec.webservice.response.address.StateResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

interface AddressService {

    /**
     * Unlike the other lookups, this hands back an untyped JSONResponse, so the caller has to read
     * the fields itself.
     */
    fun getLocations(location: LocationResponse): WebServiceResponse<JSONResponse>

    fun createPlace(address: AddressResponse, email: String): WebServiceResponse<AddressResponse>

    /**
     * Typed with Void, so the response carries no payload beyond its status; the same holds for
     * favoritePlace.
     */
    fun removePlace(addressId: Long): WebServiceResponse<Void>

    fun favoritePlace(addressId: Long): WebServiceResponse<Void>

    fun addressHistory(email: String): WebServiceResponse<List<AddressResponse>>

    /**
     * Two overloads share this name. This one takes streetNumber last and nullable, while the
     * seven-argument one takes it first and non-null. Since most parameters are plain Strings,
     * positional calls must follow the intended overload's order exactly.
     */
    fun locationsByName(
        address: String,
        city: String,
        state: String,
        streetNumber: String?
    ): WebServiceResponse<List<LocationResponse>>

    fun locationsByName(
        streetNumber: String,
        address: String,
        state: String,
        dependentAddress: String,
        addressType: String,
        country: String,
        city: String
    ): WebServiceResponse<List<LocationResponse>>

    /**
     * streetNumber is optional here, so a lookup can be made by zip code alone.
     */
    fun locationsByZipCode(zipCode: String, streetNumber: String?): WebServiceResponse<List<LocationResponse>>

    /**
     * Both coordinates are nullable, so callers may pass an incomplete position; the same holds
     * for colombiaLocationsByLatLon.
     */
    fun locationsByLatLon(lat: Double?, lon: Double?): WebServiceResponse<List<LocationResponse>>

    /**
     * Takes the same seven strings as the seven-argument locationsByName, with the first named
     * number. It returns one ColombiaLocationResponse instead of a list.
     */
    fun colombiaLocationByName(
        number: String,
        address: String,
        state: String,
        dependentAddress: String,
        addressType: String,
        country: String,
        city: String
    ): WebServiceResponse<ColombiaLocationResponse>

    fun colombiaLocationsByLatLon(lat: Double?, lon: Double?): WebServiceResponse<ColombiaLocationResponse>

    fun addressTypes(countryCode: String): WebServiceResponse<List<AddressTypeResponse>>

    fun newAddressHistory(): WebServiceResponse<List<NewAddressHistoryResponse>>

    fun states(countryCode: String): WebServiceResponse<List<StateResponse>>

    fun citiesByState(state: String, countryCode: String): WebServiceResponse<List<CityResponse>>

    fun saveAddress(addressRequest: AddressRequest): WebServiceResponse<NewAddressHistoryResponse>

    fun addressByReverseGeocode(latitude: Double, longitude: Double): WebServiceResponse<ColombiaLocationResponse>

    /**
     * The key, language and country are passed in on every call rather than held by the service;
     * the three methods below follow the same pattern.
     */
    fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        key: String,
        language: String,
        country: String
    ): WebServiceResponse<LocationResponse>

    fun placeDetailsByGeocode(
        address: String,
        apiKey: String,
        language: String,
        region: String
    ): WebServiceResponse<LocationResponse>

    /**
     * sessionToken is taken here and again by placeDetailsByPlaces, so a caller can pass the same
     * value to both calls.
     */
    fun placeAutocomplete(
        query: String,
        type: String,
        key: String,
        sessionToken: String,
        language: String,
        components: String
    ): WebServiceResponse<List<AutocompletePredictionResponse>>

    fun placeDetailsByPlaces(
        placeId: String,
        apiKey: String,
        sessionToken: String,
        language: String,
        country: String,
        fields: String
    ): WebServiceResponse<LocationResponse>
}
