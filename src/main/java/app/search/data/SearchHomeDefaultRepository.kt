/*
 * Implements MerchantSectionRepository by delegating to a remote section source. Only
 * fetchNearestPlaces adds logic, taking its alias from a remote-config value.
 */
package app.search.data

import app.filter.SelectedFilters
import app.result2.Result2
import app.search.remote.MerchantSectionRepository
import app.ui.model.DiscoverySectionModel
import search.config.SearchRemoteConfigService
import search.model.SearchHomeModel
import search.model2.SearchState
import search.remote.SectionRepository

internal class SearchHomeDefaultRepository constructor(
    private val searchHomeRemoteDataSource: SectionRepository,
    private val searchRemoteConfigService: SearchRemoteConfigService
) : MerchantSectionRepository {

    override suspend fun fetchNearestPlaces(latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState> {
        // The alias is read from getPlaceholderText on every call, so changing that config value
        // changes what fetchByAlias is asked for.
        return searchHomeRemoteDataSource.fetchByAlias(
            alias = searchRemoteConfigService.getPlaceholderText(),
            latitude = latitude,
            longitude = longitude
        )
    }

    override suspend fun fetchSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String
    ): Result2<DiscoverySectionModel, SearchState> {
        // All arguments, baseImageUrl included, are passed through by position and unchanged.
        return searchHomeRemoteDataSource.fetchSection(id, sectionId, latitude, longitude, selectedFilters, baseImageUrl)
    }

    override suspend fun fetchNearbyPlaces(latitude: Double, longitude: Double): Result2<SearchHomeModel, SearchState> {
        // Unlike fetchNearestPlaces, this queries by coordinates only, with no alias.
        return searchHomeRemoteDataSource.fetchByLocation(latitude, longitude)
    }
}
