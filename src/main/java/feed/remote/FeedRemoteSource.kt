/*
 * Remote feed data access: section pages, a named folder and a user's feed, each returned as a
 * Result2 of data or error details.
 */
package feed.remote

import errors.ErrorModel
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import favorite.model.ErrorDetails
import favorite.model.FavoriteDetails

interface FeedRemoteSource {
    /**
     * Loads one section of a feed page; a null cursor asks for the first page.
     */
    suspend fun loadSectionFeed(
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
    ): Result2<DiscoverySectionModel, ErrorDetails>
    /**
     * Success carries no data, only Unit; failure carries an ErrorModel.
     */
    suspend fun loadFolder(folderName: String): Result2<Unit, ErrorModel>
    /**
     * Fetches favorite details for the given user email and coordinates.
     */
    suspend fun loadUserFeed(
        userEmail: String,
        latitude: Double,
        longitude: Double,
    ): Result2<FavoriteDetails, ErrorDetails>
}
