/*
 * Holds a card's id and its EvdaDorCardDataResponse payload, and reports the CompactedEvdaDor type
 * name as its IdentifiedItem label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.EvdaDorCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * Response model for the compacted merchant carousel card.
 */
@JsonClass(generateAdapter = true)
data class MerchantGroceryCarouselCardResponse(
    override val id: String,
    val data: EvdaDorCardDataResponse
) : IdentifiedItem {
    /**
     * It is declared in the body rather than the constructor, so equals, hashCode, toString and
     * copy ignore it.
     */
    private val cardType: String = CardType.CompactedEvdaDor.typeName

    override val label: String
        get() = cardType
}
