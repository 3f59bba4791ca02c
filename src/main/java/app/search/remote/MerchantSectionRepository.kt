/*
 * Declares suspending fetches for one discovery section and for places near a coordinate pair,
 * each returning a Result2 with SearchState as its second type.
 */
package app.search.remote

import app.filter.SelectedFilters
import app.result2.Result2
import search.model.SearchHomeModel
import search.model2.SearchState
import app.ui.model.DiscoverySectionModel

interface MerchantSectionRepository {

    /**
     * Takes both an id and a sectionId, plus the position, the selected filters and a base image
     * URL, all required and non-null.
     */
    suspend fun fetchSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String
    ): Result2<DiscoverySectionModel, SearchState>

    suspend fun fetchNearbyPlaces(
        latitude: Double,
        longitude: Double
    ): Result2<SearchHomeModel, SearchState>

    /**
     * Has the same parameters and result type as fetchNearbyPlaces; only the name tells the two
     * apart.
     */
    suspend fun fetchNearestPlaces(
        latitude: Double,
        longitude: Double
    ): Result2<SearchHomeModel, SearchState>

}
