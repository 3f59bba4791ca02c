/*
 * Suspending remote contract for an author's feed: one call loads a feed section page by cursor,
 * the other the profile, each returning a Result2.
 */
package app.feed.profile

import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel

interface FeedProfileRemoteDataSource {

    /**
     * Every parameter is nullable here, though the repository always passes non-null ids.
     */
    suspend fun loadFeedSection(
        authorId: String?,
        latitude: Double?,
        longitude: Double?,
        sectionId: String?,
        baseImageUrl: String?,
        cursor: String?,
    ): Result2<DiscoverySectionModel, FeedProfileItem>

    suspend fun loadProfile(
        authorId: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<FeedProfileModel, FeedProfileItem>
}
