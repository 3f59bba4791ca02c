/*
 * Data class grouping page id, base image URL and sections, compared by value.
 */
package app.feed2

import app.ui.model.DiscoverySectionModel

data class FeedModel(
    val pageId: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>
)
