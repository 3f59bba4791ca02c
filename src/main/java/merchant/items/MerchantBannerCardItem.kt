/*
 * Banner row with non-null fields: the title property is a fixed string, while title() returns the
 * banner title passed in.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantBannerCardItem(
    val shouldShowBanner: Boolean,
    private val bannerTitle: String,
    val imageUrl: String
) : ListItem, TitleProvider {

    override val viewType: Int = 1

    override val title: String = "merchant-banner-card-behavior"

    fun title(): String {
        return bannerTitle
    }
}
