/*
 * Represents a MelriNor list card parsed by its Moshi adapter: the id, the list data, and a label
 * that always returns the MelriNorList type name.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.CardType
import br.com.miretec.nortalin.data.response.card.data.MelriNorListCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MelriNorListCardResponse(
    override val id: String,
    val data: MelriNorListCardDataResponse
) : IdentifiedItem {
    private val type: String = CardType.MelriNorList.typeName
    override val label: String get() = type
}
