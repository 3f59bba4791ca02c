package app.factory.home

import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import home2.HomeError
import home2.HomeSection

/**
 * The main (non-fallback) source of the home page and of its sections; a failure comes back as a
 * HomeError rather than thrown.
 */
interface HomeDataSource {

    suspend fun getHome(
        pageAlias: String,
        pageType: String,
        latitude: Double,
        longitude: Double,
        rankingSize: Int,
        viewReferenceId: String,
        accessPoint: String,
    ): Result2<HomeSection, HomeError>

    /**
     * A null cursor requests the section's first page.
     */
    suspend fun getHomeSection(
        id: String,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
        rankingSize: Int,
        viewReferenceId: String,
    ): Result2<DiscoverySectionModel, HomeError>
}
