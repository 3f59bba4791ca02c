/*
 * Holds rating card data, where the rating and its extra text may be null.
 */
package app.ui.model

import app.action.CardAction

data class MerchantMenuRatingContentCardModel(
    val rating: Double?,
    val evaluationExtraInfo: String?,
    val action: CardAction,
    val contentDescription: String
)
