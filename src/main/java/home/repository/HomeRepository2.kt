/*
 * Declares the suspend contract for loading a home page and one of its sections, each returning a
 * Result2 that carries a HomeError on failure.
 */
package home.repository

import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import home2.HomeError
import home2.HomeSection

interface HomeRepository2 {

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
     * In HomeDefaultRepository, fromFallback picks the fallback source only when cursor is also
     * non-null.
     */
    suspend fun getHomeSection(
        id: String,
        sectionId: String?,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
        fromFallback: Boolean,
        rankingSize: Int,
        viewReferenceId: String,
    ): Result2<DiscoverySectionModel, HomeError>
}
