/*
 * Carries merchant header data, several fields nullable, as a list entry with a fixed title and
 * view type 1.
 */
package merchant.items

import app.merchant.cart.SelectionRule
import campaign.view.TitleProvider

data class MerchantDescriptionItem(
    val uuid: String,
    val name: String,
    val isSuperRestaurant: Boolean,
    val description: String?,
    val distance: Double?,
    val priceRating: Int?,
    val logoUrl: String?,
    val natureFriendly: SelectionRule?,
    val hasLoadedContent: Boolean
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    /**
     * These are declared in the body rather than the constructor, so they stay out of data-class
     * equality and copy.
     */
    private val _title = "merchant-description-item"
    private val _viewType = 1
}
