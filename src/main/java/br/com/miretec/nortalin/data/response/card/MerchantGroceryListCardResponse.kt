/*
 * Holds a card's id and its MerchantListCardDataResponse payload, and reports the
 * CompactedMerchantList type name as its IdentifiedItem label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantListCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * Response model for the compacted merchant list card.
 */
@JsonClass(generateAdapter = true)
data class MerchantGroceryListCardResponse(
    override val id: String,
    val data: MerchantListCardDataResponse
) : IdentifiedItem {
    /**
     * It is kept outside the constructor, so the adapter never sees it, and equals, hashCode and
     * copy compare only id and data.
     */
    private val cardType: String = CardType.CompactedMerchantList.typeName

    override val label: String
        get() = cardType
}
