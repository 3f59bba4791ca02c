/*
 * Declares the address data contract. It covers searches by street, postal code, name, coordinates
 * or place id, plus history, saving, deleting, favoriting, and catalogs of states, cities and
 * address types. Three methods return Unit, and the rest return LiveData, most of it wrapping a
 * Resource, so results reach observers asynchronously. Default argument values declared here bind
 * every implementation, because Kotlin overrides cannot redeclare defaults.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.model.SearchResult
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import br.com.miretec.webservice.response.address.LocationResponse

interface AddressRepository {

    /**
     * The origin tells whether the entity came from a ZIP_CODE search or a STREET search, and the
     * result type is the same as restaurantDeliversOnAddress.
     */
    fun getCompleteAddress(addressEntity: AddressEntity, addressSearchResultOrigin: AddressSearchResultOrigin) : LiveData<Resource<RestaurantAvailabilityOnAddress>>
    fun restaurantDeliversOnAddress(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>>
    fun getLastSearchResults(): LiveData<Resource<List<AddressEntity>>>
    fun getNewAddressHistory(): LiveData<Resource<List<AddressEntity>>>
    fun getAddressHistory(): LiveData<Resource<List<AddressEntity>>>
    /**
     * Unlike its neighbours, this returns the entity without a Resource wrapper, so it carries no
     * loading or error state.
     */
    fun getLastSearchResultById(id: Long): LiveData<AddressEntity>
    fun addressTooFar(latitude: Double, longitude: Double): LiveData<Resource<Triple<Boolean, Float, Float>>>
    fun getAddressListByStreet(street: String, streetNumber: String?, city: String, state: String, complement: String?, reference: String?): LiveData<Resource<List<AddressEntity>>>
    /**
     * alias defaults to null, so a caller can pass just the postal code.
     */
    fun getAddressListByCep(cep: String, alias: String? = null): LiveData<Resource<List<AddressEntity>>>
    fun getAddressListByName(streetNumber: String, address: String, state: String, dependentAddress: String, addressType: String, country: String, city: String, complement: String?, reference: String?, alias: String?): LiveData<Resource<List<AddressEntity>>>
    fun saveAddress(addressEntity: AddressEntity): LiveData<Resource<AddressEntity>>
    fun deleteAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>>
    fun favoriteAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>>
    fun getLocations(location: LocationResponse): LiveData<Resource<AddressEntity>>
    fun addressByLatLon(latitude: Double, longitude: Double): LiveData<Resource<AddressEntity>>
    fun getAddressByLatLonLiveData(): LiveData<Resource<AddressByGps>>
    /**
     * Returns nothing; the timeout is in milliseconds, so 5000 means five seconds, and
     * getAddressByLatLonLiveData is the member typed to carry AddressByGps.
     */
    fun fetchAddressByLatLon(timeoutInMillis: Long)
    fun updateAddressByLatLonErrorStatus()

    fun getStates(countryCode: String): LiveData<Resource<List<StateEntity>>>
    fun getCitiesByState(state: String, countryCode: String): LiveData<Resource<List<CityEntity>>>
    /**
     * Has exactly the same parameters and result as getCitiesByState, so only the name tells the
     * two apart.
     */
    fun getCitiesByStateMx(state: String, countryCode: String): LiveData<Resource<List<CityEntity>>>
    fun getAddressTypes(countryCode: String): LiveData<Resource<List<AddressTypeEntity>>>

    /**
     * These searches wrap a SearchResult rather than a plain list.
     */
    fun searchStates(state: String): LiveData<Resource<SearchResult<StateEntity>>>
    fun searchCities(city: String, stateCode: String): LiveData<Resource<SearchResult<CityEntity>>>
    fun searchAddressTypes(addressType: String): LiveData<Resource<SearchResult<AddressTypeEntity>>>

    /**
     * Emits Unit, which can only signal that something happened; sendAddressNotSupported takes no
     * arguments and returns nothing.
     */
    fun addressNotSupported(): LiveData<Unit>
    fun sendAddressNotSupported()

    fun placeAutocomplete(
        query: String,
        type: String,
        key: String,
        sessionToken: String,
        language: String,
        components: String
    ): LiveData<Resource<List<AutocompletePredictionResponse>>>

    fun placeDetailsByPlaces(
        placeId: String,
        apiKey: String,
        sessionToken: String,
        language: String,
        region: String,
        fields: String
    ): LiveData<Resource<AddressEntity>>

    /**
     * The fifth argument picks the overload: a String country selects this one, and a List of
     * StateEntity selects the one below.
     */
    fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        key: String,
        language: String,
        country: String
    ): LiveData<Resource<AddressEntity>>

    fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        city: String,
        state: String,
        stateList: List<StateEntity>
    ): LiveData<Resource<AddressEntity>>

    fun placeDetailsByGeocode(
        address: String,
        apiKey: String,
        language: String,
        region: String
    ): LiveData<Resource<AddressEntity>>

    /**
     * A call with only addressEntity resolves to the one-parameter saveAddress above, because
     * Kotlin prefers the overload that needs no defaults. This one is reached only when country,
     * selectedInputMode or placeId is passed, as in saveAddress(entity, country = "MX"). The "BR"
     * default equals Constants.COUNTRY_CODE_BRAZIL.
     */
    fun saveAddress(
        addressEntity: AddressEntity,
        country: String = "BR",
        selectedInputMode: SearchAddressInput = SearchAddressInput.NONE,
        placeId: String? = null
    ): LiveData<Resource<AddressEntity>>
}
