/*
 * Implements AuthorFeedSource by forwarding each call straight to FeedProfileRemoteDataSource,
 * with no caching, mapping or error handling, so results return unchanged.
 */
package app.feed.profile

import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feed.api.AuthorFeedSource
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel

internal class FeedProfileRepositoryImpl(
    private val feedProfileRemoteDataSource: FeedProfileRemoteDataSource,
) : AuthorFeedSource {

    /**
     * The non-null authorId, sectionId and baseImageUrl widen to nullable parameters; named
     * arguments keep each value in its matching slot.
     */
    override suspend fun getAuthorFeed(
        authorId: String,
        latitude: Double?,
        longitude: Double?,
        sectionId: String,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, FeedProfileItem> {
        return feedProfileRemoteDataSource.loadFeedSection(
            authorId = authorId,
            latitude = latitude,
            longitude = longitude,
            sectionId = sectionId,
            baseImageUrl = baseImageUrl,
            cursor = cursor,
        )
    }

    override suspend fun getAuthorInfo(
        authorId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<FeedProfileModel, FeedProfileItem> {
        // Positional arguments depend on loadProfile keeping the authorId, latitude, longitude
        // order; swapping the two Double parameters would still compile.
        return feedProfileRemoteDataSource.loadProfile(
            authorId,
            latitude,
            longitude,
        )
    }
}
