package app.search

import app.result2.Result2
import search.model2.SearchState

/**
 * Runs the request only when both coordinates are available.
 * Otherwise, returns Failure with [SearchState.Loading].
 */
suspend inline fun <D, E : SearchState> withValidAddress(
    latitude: Double?,
    longitude: Double?,
    crossinline block: suspend (lat: Double, lng: Double) -> Result2<D, E>
): Result2<D, SearchState> =
    if (latitude == null || longitude == null) {
        // Missing coordinates are reported as still loading rather than as an error.
        Result2.Failure(SearchState.Loading)
    } else {
        block(latitude, longitude)
    }
