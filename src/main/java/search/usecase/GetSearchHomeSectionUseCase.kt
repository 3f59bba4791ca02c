/*
 * Contract for loading one home section: every argument is nullable, and failure comes back as a
 * SearchState.
 */
package search.usecase

import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import search.model2.SearchState

interface GetSearchHomeSectionUseCase {
    suspend fun getSearchHomeSection(
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?
    ): Result2<DiscoverySectionModel, SearchState>
}
