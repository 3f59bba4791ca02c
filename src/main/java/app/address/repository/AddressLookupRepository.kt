/*
 * Declares the suspend lookups behind address entry: place autocomplete and details, geocoding,
 * and the state, city and pathway catalogues. Most return an Outcome with a String on the failure
 * side. getCityByName and getStateDetails leave both Outcome types open, and geocodeAddress
 * returns nothing.
 */
package app.address.repository

import br.com.miretec.address.data.datasource.PathwayTypeResponse
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity

import addressquery.AddressQuery
import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import outcome.Outcome

internal interface AddressLookupRepository {
    /**
     * onlyEstablishment is passed with the search text and the optional position as part of the
     * same query.
     */
    suspend fun searchPlaces(
        input: String,
        latitude: Double?,
        longitude: Double?,
        onlyEstablishment: Boolean
    ): Outcome<List<PlacesAutocompleteItem>, String>

    suspend fun getPlaceDetails(placeId: String): Outcome<PlaceDetail, String>

    /**
     * Returns Unit, so callers get no geocoded value back from this call itself.
     */
    suspend fun geocodeAddress(address: AddressQuery)

    suspend fun getCitiesByState(state: String): Outcome<List<CityEntity>, String>

    /**
     * Both Outcome types are star-projected, so callers cannot rely on a specific success or
     * failure type.
     */
    suspend fun getCityByName(city: String, stateCode: String): Outcome<*, *>

    suspend fun getStates(): Outcome<List<StateEntity>, String>

    suspend fun getStateDetails(state: String): Outcome<*, *>

    suspend fun searchPathways(query: String): Outcome<List<PathwayTypeResponse>, String>
}
