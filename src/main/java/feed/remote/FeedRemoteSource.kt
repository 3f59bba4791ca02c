package feed.remote

import errors.ErrorModel
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feeddata.ErrorDetails
import feeddata.FavoriteDetails

interface FeedRemoteSource {
    /**
     * Results pair a nullable success value with a nullable error, so callers must handle a null
     * section even when no error is reported.
     */
    suspend fun loadSectionFeed(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
    ): Result2<DiscoverySectionModel?, ErrorDetails?>
    /**
     * Success carries no payload; only the error side tells the caller anything.
     */
    suspend fun loadFolder(folderName: String): Result2<Unit?, ErrorModel?>
    suspend fun loadUserFeed(
        userEmail: String,
        latitude: Double,
        longitude: Double,
    ): Result2<FavoriteDetails?, ErrorDetails?>
}
