/*
 * Bundles a list of discovery sections with the content model of a merchant menu header.
 */
package merchant.model2

import app.merchantmenu2.MerchantMenuHeaderContentModel
import app.ui.model.DiscoverySectionModel

data class MerchantMenuHeaderModel(
    val sections: List<DiscoverySectionModel>,
    val merchantMenuHeaderContentModel: MerchantMenuHeaderContentModel
)
