package app.address.repository

import address.provider.SearchResult
import app.address.Address2
import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.result2.Result2
import br.com.miretec.address.data.datasource.PathwayTypeResponse
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity

/**
 * Address lookups backed by the local tables and the address service (implemented by AppArchAddressRepository).
 */
interface AddressRepository2 {
    suspend fun searchCities(city: String, zipcode: String): Result2<SearchResult<CityEntity>, String>

    suspend fun fetchPlaceDetails(placeId: String): Result2<PlaceDetail, String>

    suspend fun fetchAutocompletePrediction(
        filter: String,
        latitude: Double?,
        longitude: Double?,
        isRestaurantSearch: Boolean
    ): Result2<List<PlacesAutocompleteItem>, String>

    suspend fun searchStates(address: String): Result2<SearchResult<StateEntity>, String>

    suspend fun saveAddress(address: Address2)

    suspend fun getCitiesByState(state: String): Result2<List<CityEntity>, String>

    suspend fun getPathwayTypes(name: String): Result2<List<PathwayTypeResponse>, String>

    suspend fun getStates(): Result2<List<StateEntity>, String>
}
