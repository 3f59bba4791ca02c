/*
 * Text fields that serve as the state of the recent-without-rating card.
 */
package app.merchantmenu

import app.card.core.CardData

data class MerchantMenuRecentWithoutRatingCardData(
    val description: String,
    val suggestion: String?,
    val contentDescription: String,
) : CardData
