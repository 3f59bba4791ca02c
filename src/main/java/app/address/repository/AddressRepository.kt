/*
 * Defines the address operations the app depends on. These cover finding, saving and updating
 * stored addresses, resolving coordinates to addresses, suggestions from typed text, field rules,
 * distance checks and restaurant availability. Two styles sit side by side. Suspend functions
 * return one Outcome (result.Result, imported under that alias) or an AddressResult. Non-suspend
 * functions return LiveData of Resource for observers to watch.
 */
package app.address.repository

import androidx.lifecycle.LiveData
import address.result.AddressResult
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.webservice.response.result.http.NetworkException
import errors.ErrorModel
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import br.com.miretec.core.resource.Resource
import result.Result as Outcome

interface AddressRepository {

    /**
     * Failure here is a NetworkException, unlike saveAddress and checkRestaurantAvailability,
     * which fail with ErrorModel.
     */
    suspend fun findAddressByCity(city: String, key: String): Outcome<AddressEntity, NetworkException>

    fun getAddressFromAutocomplete(
        autocompleteItemFullText: String,
        city: String?,
        addressAutocompleteItemType: PlaceType
    ): LiveData<AddressResult>

    suspend fun saveAddress(addressEntity: AddressEntity): Outcome<AddressEntity, ErrorModel>

    fun updateAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>>

    fun clearCache()

    fun getAddressFieldsRules(latitude: Double, longitude: Double): LiveData<Resource<AddressFieldsRules>>

    suspend fun getAddressByCoordinates(latitude: Double, longitude: Double): AddressResult

    /**
     * When omitted, retryOnError is true.
     */
    fun getAddressHistoryLiveData(retryOnError: Boolean = true): LiveData<Resource<List<AddressEntity>>>

    fun getRestaurantAvailability(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>>

    /**
     * Unlike the LiveData variant above, this reports failure as a plain String.
     */
    suspend fun getAddressHistory(): Outcome<List<AddressEntity>, String>

    /**
     * The Resource is star-projected, so observers can follow its state without depending on a
     * payload type.
     */
    fun getAddressLoadingState(): LiveData<Resource<*>>

    suspend fun getCoordinatesAddressSummary(latitude: Double, longitude: Double): AddressResult

    suspend fun checkRestaurantAvailability(
        addressEntity: AddressEntity,
        merchantId: String,
        merchantName: String?
    ): Outcome<RestaurantAvailabilityOnAddress, ErrorModel>

    /**
     * The result is a Triple of one Boolean and two Floats, read by position; the types alone do
     * not name their roles.
     */
    fun getDistanceState(
        latitude: Double,
        longitude: Double,
        farDistance: Float
    ): LiveData<Resource<Triple<Boolean, Float, Float>>>

    fun searchAddressSuggestions(
        input: String,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<List<PlacesAutocompleteItem>>>

    fun resetState()

}
