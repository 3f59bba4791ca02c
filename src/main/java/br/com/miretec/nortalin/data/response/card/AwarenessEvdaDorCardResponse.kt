/*
 * Holds an item id and its awareness data; the label is taken from a fixed section type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.AwarenessEvdaDorDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class AwarenessEvdaDorCardResponse(
    override val id: String,
    val data: AwarenessEvdaDorDataResponse
) : IdentifiedItem {

    override val label: String
        get() = type

    /**
     * Not a constructor property, so data-class equals ignores it.
     */
    private val type: String = SectionType.AwarenessEvdaDor.typeName
}
