/*
 * Whole profile: id, header, a base image URL string and discovery sections.
 */
package feedprofile2

import app.ui.model.DiscoverySectionModel

data class FeedProfileModel(
    val id: String,
    val header: FeedProfileHeaderModel,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>,
)
