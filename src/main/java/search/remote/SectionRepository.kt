/*
 * Declares suspending lookups for search home content by coordinates or by alias, plus one
 * discovery section fetched with selected filters and an image base URL; each result is a Result2
 * typed with a model and SearchState.
 */
package search.remote

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import search.model.SearchHomeModel
import search.model2.SearchState

interface SectionRepository {
    suspend fun fetchByLocation(latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState>
    suspend fun fetchByAlias(alias: String, latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState>
    suspend fun fetchSection(id: String, sectionId: String, latitude: Double, longitude: Double, selectedFilters: SelectedFilters, baseImageUrl: String): Result2<DiscoverySectionModel, SearchState>
}
