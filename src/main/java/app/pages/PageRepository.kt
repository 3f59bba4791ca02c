/*
 * Implements FeedSectionService by forwarding each call to PageRemoteDataSource, replacing missing
 * optional inputs on the way.
 */
package app.pages

import app.feed2.FeedState
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feed.sections.FeedSectionService

class PageRepository(
    private val remoteDataSource: PageRemoteDataSource
) : FeedSectionService {

    /**
     * A null selectedFilters becomes a new SelectedFilters(), and a null cursor becomes an empty
     * string, because loadPage accepts neither as null; id is passed through as pageId.
     */
    override suspend fun loadSection(
        alias: String,
        id: String,
        sectionId: String,
        latitude: Double,
        longitude: Double,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String,
        cursor: String?
    ): Result2<DiscoverySectionModel, FeedState> = remoteDataSource
            .loadPage(alias, id, sectionId, latitude, longitude, selectedFilters ?: SelectedFilters(), baseImageUrl, cursor.orEmpty())

    /**
     * Passed through unchanged; the return type is inferred from loadAnchorPage.
     */
    override suspend fun loadPostsAroundAnchor(
        alias: String,
        anchorPostId: String,
        latitude: Double,
        longitude: Double
    ) = remoteDataSource
        .loadAnchorPage(alias, anchorPostId, latitude, longitude)
}
