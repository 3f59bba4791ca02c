/*
 * Holds an item id and its action-button data; the label comes from a fixed section type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ActionButtonCardItemResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class ActionButtonResponse(
    override val id: String,
    val data: ActionButtonCardItemResponse
): IdentifiedItem {

    override val label: String
        get() = type

    /**
     * Outside the primary constructor, so equals, hashCode and copy ignore it.
     */
    private val type: String = SectionType.DefaultActionButton.typeName
}
