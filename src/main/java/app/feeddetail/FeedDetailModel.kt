/*
 * A feed detail made of its id, an optional header, a base image URL and its discovery sections.
 */
package app.feeddetail

import app.ui.model.DiscoverySectionModel

data class FeedDetailModel(
    val id: String,
    val header: FeedDetailHeaderModel?,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>
)
