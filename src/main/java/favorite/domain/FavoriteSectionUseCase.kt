/*
 * Declares loading one section of a page for given filters, image base URL and optional cursor; it
 * returns the section model or ErrorDetails.
 */
package favorite.domain

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import favorite.model.ErrorDetails

interface FavoriteSectionUseCase {

    suspend fun getSection(
        pageId: String,
        sectionId: String,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String? = null,
    ): Result2<DiscoverySectionModel, ErrorDetails>
}
