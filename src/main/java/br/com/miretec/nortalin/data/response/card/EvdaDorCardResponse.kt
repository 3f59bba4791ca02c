/*
 * Models an EvdaDor card as an id with its nested data, decoded by Moshi.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.CardType
import br.com.miretec.nortalin.data.response.card.data.EvdaDorCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class EvdaDorCardResponse(
    override val id: String,
    val data: EvdaDorCardDataResponse
) : IdentifiedItem {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it.
     */
    private val type: String = CardType.EvdaDor.typeName
    override val label: String get() = type
}
