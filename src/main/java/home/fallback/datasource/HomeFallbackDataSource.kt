/*
 * Contract for loading fallback home content: either one section by page and section ids, or the
 * whole home for a location. Each call returns either the model or a HomeError.
 */
package home.fallback.datasource

import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import home2.HomeError
import home2.HomeSection

interface HomeFallbackDataSource {
    suspend fun getSection(
        pageId: String,
        sectionId: String,
        searchToken: String,
        baseImageUrl: String
    ): Result2<DiscoverySectionModel, HomeError>

    suspend fun getHome(
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, HomeError>
}
