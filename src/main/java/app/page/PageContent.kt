/*
 * Holds a page's identifier, base image URL and ordered discovery sections.
 */
package app.page

import app.ui.model.DiscoverySectionModel

class PageContent(
    val pageId: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>,
)
