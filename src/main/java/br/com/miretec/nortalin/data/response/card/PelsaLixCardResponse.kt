/*
 * Holds a PelsaLix card's id and payload, with the label fixed to SectionType.PelsaLix.typeName
 * for every instance.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.PelsaLixCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
public data class PelsaLixCardResponse(
    override val id: String,
    public val data: PelsaLixCardDataResponse
) : IdentifiedItem {
    /**
     * Set in the body, so it is excluded from equals, hashCode and copy.
     */
    override val label: String = SectionType.PelsaLix.typeName
}
