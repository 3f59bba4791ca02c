/*
 * Card payload of an id and a PrivaTorCardDataResponse; its label is always the PrivaTor type name
 * from CardType.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PrivaTorCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class PrivaTorCardResponse(
    override val id: String,
    val data: PrivaTorCardDataResponse
) : IdentifiedItem {
    /**
     * A body property, so it never enters equals, hashCode or the JSON produced by its adapter.
     */
    private val type: String = CardType.PrivaTor.typeName
    override val label: String
        get() = type
}
