/*
 * Adapts two PlacesSource providers to the PlacesService contract. Address autocomplete comes from
 * the first provider, while restaurant autocomplete and place details come from the second.
 * Autocomplete successes pass through AutocompleteMapper item by item. Error states are rebuilt
 * with the same message and network flag.
 */
package app.places3

import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.places2.AutocompleteMapper
import app.places4.PlacesSource
import app.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPlacesService(
    private val addressApiProvider: PlacesSource,
    private val restaurantSuggestionApiProvider: PlacesSource
) : PlacesService {
    /**
     * Runs on the caller's thread, unlike the other two methods, which switch to Dispatchers.IO.
     */
    override fun searchAutocomplete(
        input: String,
        latitude: Double?,
        longitude: Double?
    ): UiState<List<PlacesAutocompleteItem>> =
        addressApiProvider.executeAutocomplete(
            query = input,
            latitude = latitude,
            longitude = longitude
        ).run {
            when (this) {
                is UiState.Error -> UiState.Error(message, isNetworkError)

                is UiState.Success -> UiState.Success(data.map {
                    AutocompleteMapper().toPredictionModel(
                        it
                    )
                })
            }
        }

    override suspend fun fetchPlaceDetails(placeId: String): UiState<PlaceDetail> =
        withContext(Dispatchers.IO) {
            // A null result from fetchPlace2 fails at the !! and, like any exception from the
            // provider, comes back as an Error that carries only the exception's message and sets
            // no network flag explicitly.
            try {
                //makes long time, migrate to IO thread
                UiState.Success(restaurantSuggestionApiProvider.fetchPlace2(placeId = placeId)!!)
            } catch (e: Exception) {
                UiState.Error(message = e.message)
            }
        }

    override suspend fun restaurantSearchAutocomplete(
        input: String,
        latitude: Double?,
        longitude: Double?,
        onlyEstablishment: Boolean
    ): UiState<List<PlacesAutocompleteItem>> =
        withContext(Dispatchers.IO) {
            // onlyEstablishment is forwarded only here; the address search never passes it.
            restaurantSuggestionApiProvider.executeAutocomplete(
                query = input,
                latitude = latitude,
                longitude = longitude,
                onlyEstablishment = onlyEstablishment
            )
                .run {
                    when (this) {
                        is UiState.Error -> UiState.Error(message, isNetworkError)

                        is UiState.Success -> UiState.Success(data.map {
                            AutocompleteMapper().toPredictionModel(
                                it
                            )
                        })
                    }
                }
        }
}
