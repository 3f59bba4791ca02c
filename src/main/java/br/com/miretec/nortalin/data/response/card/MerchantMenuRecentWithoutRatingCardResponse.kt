/*
 * Card payload pairing an id with its data object; its label is always the
 * MerchantMenuRecentWithoutRating type name from CardType.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantMenuRecentWithoutRatingCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MerchantMenuRecentWithoutRatingCardResponse(
    override val id: String,
    val data: MerchantMenuRecentWithoutRatingCardDataResponse
) : IdentifiedItem {
    /**
     * Set in the class body rather than the constructor, so it is left out of equals, hashCode,
     * toString and the JSON adapter.
     */
    private val type: String = CardType.MerchantMenuRecentWithoutRating.typeName

    override val label: String
        get() = type
}
