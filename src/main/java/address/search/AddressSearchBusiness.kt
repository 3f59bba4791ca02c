/*
 * Declares the address-search operations: a geocode lookup by city and key, autocomplete
 * resolution, place suggestions near an optional location, a session check and clearing of
 * history.
 */
package address.search

import androidx.lifecycle.LiveData
import address.result.AddressResult
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import location.Location2

interface AddressSearchBusiness {
    suspend fun placeDetailsByGeocode(city: String?, key: String?): AddressEntity?

    fun autocomplete(
        autocompleteItemFullText: String,
        city: String?,
        autocompletePlaceType: PlaceType
    ): LiveData<AddressResult>

    /**
     * The location is optional, and suggestions arrive through LiveData wrapped in Resource.
     */
    fun searchPlaces(input: String, location: Location2?): LiveData<Resource<List<PlacesAutocompleteItem>>>

    fun hasSession(): Boolean?

    fun clearHistory()
}
