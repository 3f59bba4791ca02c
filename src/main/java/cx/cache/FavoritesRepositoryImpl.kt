/*
 * Answers feed requests by delegating each one to the favorites remote source: sections by id and
 * location, the user feed as the favorites home by location, and folders through folder creation.
 */
package cx.cache

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import favorite.cardstack.FavoriteDataSource
import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails
import feed.remote.FeedRemoteSource
import errors.ErrorModel

class FavoritesRepositoryImpl(
    private val favoriteRemoteDataSource: FavoriteDataSource
) : FeedRemoteSource {
    override suspend fun loadSectionFeed(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, ErrorDetails> {
        // Arguments are forwarded in the same order, and the result, success or error, is returned
        // unchanged.
        return favoriteRemoteDataSource.getSection(
            id,
            sectionId,
            latitude,
            longitude,
            selectedFilters,
            baseImageUrl,
            cursor
        )
    }

    override suspend fun loadUserFeed(
        userEmail: String,
        latitude: Double,
        longitude: Double
    ): Result2<FavoriteDetails, ErrorDetails> {
        return favoriteRemoteDataSource.getHome(latitude, longitude)
    }

    /**
     * Returns the data source's creation result directly, so a failure arrives as an ErrorModel
     * instead of ErrorDetails.
     */
    override suspend fun loadFolder(folderName: String): Result2<Unit, ErrorModel> {
        return favoriteRemoteDataSource.createFolder(folderName)
    }
}
