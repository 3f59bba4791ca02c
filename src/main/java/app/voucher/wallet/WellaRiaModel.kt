/*
 * Page data holding an id, a base image URL, a header and discovery sections.
 */
package app.voucher.wallet

import app.ui.model.DiscoverySectionModel

data class WellaRiaModel(
    val pageId: String,
    val baseImageUrl: String,
    val header: WellaRiaHeaderModel,
    val sections: List<DiscoverySectionModel>
)
