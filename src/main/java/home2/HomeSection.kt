package home2

import app.ui.model.DiscoverySectionModel

/**
 * One home or promotion page as the server sends it: its id, the base URL of its images, its
 * sections in order, and the alias it was requested by when there is one.
 */
data class HomeSection(
    val id: String,
    val baseImageUrl: String?,
    val sections: List<DiscoverySectionModel>,
    val alias: String? = null
)
