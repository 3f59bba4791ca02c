/*
 * Groups one search result page: its id, a base image URL, an optional header and the discovery
 * sections.
 */
package search.model2

import app.ui.model.DiscoverySectionModel

data class SearchResultModel(
    val pageId: String,
    val baseImageUrl: String,
    val header: SearchResultHeaderModel?,
    val sections: List<DiscoverySectionModel>
)
