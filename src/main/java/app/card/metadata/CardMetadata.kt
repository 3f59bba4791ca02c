/*
 * Holds a card's content id, position, action scheme and optional ads model.
 */
package app.card.metadata

import ads.CardAdsModel

data class CardMetadata(
    val contentId: String,
    val contentPosition: Int,
    val contentActionScheme: String,
    val adsModel: CardAdsModel? = null
)
