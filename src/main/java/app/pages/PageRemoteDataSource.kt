/*
 * Remote source for page content: one call loads a section page by alias, ids, location, filters
 * and cursor; the other loads the feed around an anchor post.
 */
package app.pages

import app.feed2.FeedModel
import app.feed2.FeedState
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel

interface PageRemoteDataSource {
    /**
     * Filters and cursor are non-null here, so callers must supply defaults first.
     */
    suspend fun loadPage(
        alias: String,
        pageId: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String
    ): Result2<DiscoverySectionModel, FeedState>

    suspend fun loadAnchorPage(
        alias: String,
        anchorPostId: String,
        latitude: Double,
        longitude: Double
    ): Result2<FeedModel, FeedState>
}
