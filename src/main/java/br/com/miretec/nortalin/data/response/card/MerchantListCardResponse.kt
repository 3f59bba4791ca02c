/*
 * Holds a card's id and its MerchantListCardDataResponse payload, and reports the MerchantList
 * type name as its IdentifiedItem label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantListCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * Response model for the merchant list card.
 */
@JsonClass(generateAdapter = true)
data class MerchantListCardResponse(
    override val id: String,
    val data: MerchantListCardDataResponse
) : IdentifiedItem {
    /**
     * It is kept out of the constructor, so data-class equals, hashCode, toString and copy ignore
     * it.
     */
    private val cardType: String = CardType.MerchantList.typeName

    override val label: String
        get() = cardType
}
