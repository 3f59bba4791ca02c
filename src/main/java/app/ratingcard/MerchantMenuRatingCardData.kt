/*
 * Payload of the merchant menu rating card: nullable rating values and texts, plus tap action and
 * click analytics.
 */
package app.ratingcard

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData

data class MerchantMenuRatingCardData(
    val rating: Double?,
    val evaluationExtraInfo: String?,
    val formattedRating: String?,
    val contentDescription: String?,
    val clickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction
) : CardData
