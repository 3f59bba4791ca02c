/*
 * Holds a home page's id, alias, image base URL and sections.
 */
package home2

import app.injection.singleton.DiscoverySectionModel

data class HomeModel(
    val pageId: String,
    val alias: String = "",
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>
)
