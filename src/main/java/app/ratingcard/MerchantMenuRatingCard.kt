/*
 * Wraps MerchantMenuRatingCardData as a stateful card; title carries the fixed card type, subtitle
 * the card id, and actionUrl is always null.
 */
package app.ratingcard

import app.card.core.StatefulCard

data class MerchantMenuRatingCard(
    private val cardId: String,
    override val state: MerchantMenuRatingCardData
) : StatefulCard {

    private val cardType = "MERCHANT_MENU_RATING"

    override val title: String
        get() = cardType

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = null

    override fun toString(): String =
        "MerchantMenuRatingCard(cardId=$cardId, content=$state)"
}
