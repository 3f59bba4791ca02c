package app.places3

import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.state.UiState

/**
 * Interface to define how to fetch places.
 */
interface PlacesService {
    /**
     * Fetch places autocomplete synchronously.
     */
    fun searchAutocomplete(
        input: String,
        latitude: Double?,
        longitude: Double?
    ): UiState<List<PlacesAutocompleteItem>>

    /**
     * Fetch a place's details.
     */
    suspend fun fetchPlaceDetails(placeId: String): UiState<PlaceDetail>

    /**
     * Fetch a restaurant's autocomplete suggestions.
     */
    suspend fun restaurantSearchAutocomplete(
        input: String,
        latitude: Double?,
        longitude: Double?,
        onlyEstablishment: Boolean
    ): UiState<List<PlacesAutocompleteItem>>
}
