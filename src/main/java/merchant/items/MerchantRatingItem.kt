/*
 * Merchant identity with its rating value and rating count, shown as a list entry with a fixed
 * title and view type 1.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantRatingItem(
    val uuid: String,
    val name: String,
    val evaluation: Float,
    val evaluationCount: Int
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-rating-item"
    private val _viewType = 1
}
