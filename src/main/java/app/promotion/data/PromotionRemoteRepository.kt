/*
 * Fulfils PromotionRepository by delegating both calls to a PromotionRemoteDataSource with the
 * same arguments and returning its Result2 untouched. There is no caching or fallback, so every
 * call reaches the data source and its errors reach the caller unchanged.
 */
package app.promotion.data

import app.filter.SelectedFilters
import app.promotion.domain.PromotionRepository
import home2.HomeSection
import promotion.PromotionError
import app.result2.Result2
import app.ui.model.DiscoverySectionModel

class PromotionRemoteRepository(
    private val remoteDataSource: PromotionRemoteDataSource
) : PromotionRepository {

    override suspend fun getSection(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String
    ): Result2<DiscoverySectionModel, out PromotionError> {
        // Named arguments keep the id and sectionId Strings, and the latitude and longitude pair,
        // from being silently swapped.
        return remoteDataSource.getSection(
            id = id,
            sectionId = sectionId,
            latitude = latitude,
            longitude = longitude,
            selectedFilters = selectedFilters,
            baseImageUrl = baseImageUrl,
            cursor = cursor
        )
    }

    override suspend fun getHome(
        alias: String,
        latitude: Double,
        longitude: Double
    ): Result2<HomeSection, out PromotionError> {
        return remoteDataSource.getHome(
            alias = alias,
            latitude = latitude,
            longitude = longitude
        )
    }
}
