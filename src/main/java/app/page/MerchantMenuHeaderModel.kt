/*
 * Pairs discovery sections with a header content model; toString gives a fixed label listing both
 * fields.
 */
package app.page

import app.ui.model.DiscoverySectionModel
import grocery.menu.GroceriesMenuHeaderContentModel

data class MerchantMenuHeaderModel(
    val sections: List<DiscoverySectionModel>,
    val headerContentModel: GroceriesMenuHeaderContentModel
) {
    override fun toString(): String =
        "GroceriesMerchantMenuHeaderModel(sections=$sections, headerContentModel=$headerContentModel)"
}
