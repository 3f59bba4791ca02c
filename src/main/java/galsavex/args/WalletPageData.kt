package galsavex.args

import app.ui.model.DiscoverySectionModel

/**
 * The wallet (payment home) page as the app shows it: the page id, the base for relative image
 * urls, its header and the parsed sections with their cards.
 */
data class WalletPageData(
    val id: String,
    val baseImageUrl: String?,
    val header: WalletPageHeader,
    val sections: List<DiscoverySectionModel>
)

data class WalletPageHeader(
    val title: String?,
    val subTitle: String?
)
