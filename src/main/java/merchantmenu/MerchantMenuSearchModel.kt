/*
 * Holds a search result page of sections; the total count adds up each section's sumValues and is
 * zero when there are no sections.
 */
package merchantmenu

import app.ui.model.DiscoverySectionModel

data class MerchantMenuSearchModel(
    val pageId: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>
) {

    fun getTotalCount(): Int = sections.sumBy {
        it.sumValues()
    }
}
