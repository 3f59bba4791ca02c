/*
 * Contract for loading one feed section by page and section id, with optional filters, a base
 * image URL and a paging cursor.
 */
package feedcontent

import app.ui.model.DiscoverySectionModel
import app.feed2.FeedState
import app.filter.SelectedFilters
import app.result2.Result2

interface FeedSectionUseCase {
    suspend operator fun invoke(
        alias: String?,
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String? = null,
    ): Result2<DiscoverySectionModel, FeedState>
}
