/*
 * Contract for loading feed content at a location: either one section of a feed, filtered and
 * paged by cursor, or the posts around an anchor post, each returned as a Result2.
 */
package feed.sections

import app.feed2.FeedModel
import app.feed2.FeedState
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel

interface FeedSectionService {
	suspend fun loadSection(
		alias: String,
		id: String,
		sectionId: String,
		latitude: Double,
		longitude: Double,
		selectedFilters: SelectedFilters?,
		baseImageUrl: String,
		cursor: String?
	): Result2<DiscoverySectionModel, out FeedState>

	suspend fun loadPostsAroundAnchor(
		alias: String,
		anchorPostId: String,
		latitude: Double,
		longitude: Double
	): Result2<FeedModel, out FeedState>
}
