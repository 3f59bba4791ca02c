/*
 * Search home page data: page id, image base URL, optional title and sections.
 */
package search.model

import app.ui.model.DiscoverySectionModel

data class SearchHomeModel(
    val pageId: String,
    val baseImageUrl: String,
    val title: String?,
    val sections: List<DiscoverySectionModel>
)
