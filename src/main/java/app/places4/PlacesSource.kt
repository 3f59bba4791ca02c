/*
 * Abstraction over place lookup: a suspending detail fetch by id and a blocking autocomplete,
 * where onlyEstablishment defaults to false.
 */
package app.places4

import app.places.PlaceDetail
import app.state.UiState
import com.google.android.libraries.places.api.model.AutocompletePrediction

interface PlacesSource {
    suspend fun fetchPlace2(placeId: String?): PlaceDetail?
    fun executeAutocomplete(
        query: String, latitude: Double?, longitude: Double?,
        onlyEstablishment: Boolean = false
    ): UiState<List<AutocompletePrediction>>
}
