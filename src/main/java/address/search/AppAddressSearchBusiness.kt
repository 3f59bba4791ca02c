/*
 * Implements address search by handing each call to the address repository, except the session
 * check, which reads the session repository's login LiveData. Nothing is cached here, and
 * clearHistory resets the repository's state.
 */
package address.search

import androidx.lifecycle.LiveData
import address.result.AddressResult
import app.address.repository.AddressRepository
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import br.com.miretec.core.resource.Resource
import result.Result as Outcome
import br.com.miretec.database.entity.address.AddressEntity
import location.Location2
import address3.SessionRepository2

class AppAddressSearchBusiness(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository2
): AddressSearchBusiness {
    override suspend fun placeDetailsByGeocode(city: String?, key: String?): AddressEntity? {
        // A null city or key becomes an empty string before the lookup, and a Failure outcome
        // collapses to null with its error dropped.
        return when (val result = addressRepository.findAddressByCity(city.orEmpty(), key.orEmpty())) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> null
        }
    }

    override fun autocomplete(
        autocompleteItemFullText: String,
        city: String?,
        autocompletePlaceType: PlaceType
    ): LiveData<AddressResult> {
        return addressRepository.getAddressFromAutocomplete(autocompleteItemFullText, city, autocompletePlaceType)
    }

    override fun searchPlaces(
        input: String,
        location: Location2?
    ): LiveData<Resource<List<PlacesAutocompleteItem>>> =
        addressRepository.searchAddressSuggestions(input, location?.latitude, location?.longitude)

    override fun hasSession(): Boolean? {
        // This reads the current value at once, and it is null until the LiveData has been given a
        // value.
        return sessionRepository.getLoginLiveData().value
    }

    override fun clearHistory() {
        addressRepository.resetState()
    }
}
