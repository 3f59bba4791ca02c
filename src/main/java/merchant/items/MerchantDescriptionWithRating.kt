/*
 * Merchant description entry that pairs a rating with a nullable minimum price and logo, under a
 * fixed title and view type 1.
 */
package merchant.items

import campaign.view.TitleProvider
import java.math.BigDecimal

data class MerchantDescriptionWithRating(
    val uuid: String,
    val evaluation: Float,
    val minimumPrice: BigDecimal?,
    val description: String,
    val name: String,
    val isSuperRestaurant: Boolean,
    val logoUrl: String?,
    val hasEvaluation: Boolean,
    val hasMenuContentLoaded: Boolean
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    /**
     * Declared in the body, so these take no part in equals, hashCode or copy.
     */
    private val _title = "merchant-description-with-rating-and-min-price-item"
    private val _viewType = 1
}
