package feed.api

import app.ui.model.DiscoverySectionModel
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel
import app.result2.Result2

/**
 * Both calls accept null coordinates for requests made without a location. Failures come back as a
 * FeedProfileItem.
 */
interface AuthorFeedSource {
    suspend fun getAuthorInfo(
        authorId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<FeedProfileModel, FeedProfileItem>

    /**
     * cursor selects the page of the section to load (null for the first). baseImageUrl is passed in by the caller
     * rather than fixed here.
     */
    suspend fun getAuthorFeed(
        authorId: String,
        latitude: Double?,
        longitude: Double?,
        sectionId: String,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, FeedProfileItem>
}
