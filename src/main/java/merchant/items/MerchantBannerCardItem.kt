package merchant.items

import campaign.view.TitleProvider

/**
 * Title is private, so callers read it only through title().
 */
data class MerchantBannerCardItem(
    val shouldShowBanner: Boolean,
    private val title: String,
    val imageUrl: String
) : ListItem, TitleProvider {

    override val itemViewType: Int = 1

    /**
     * Fixed display key for this banner, since view type 1 is shared.
     */
    override val displayType: String = "merchant-banner-card-behavior"

    fun title(): String {
        return title
    }
}
