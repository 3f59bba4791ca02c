/*
 * Holds an info card's id and payload and gives it the fixed label SectionType.InfoCard.typeName.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.InfoCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
public data class InfoCardResponse(
    override val id: String,
    public val data: InfoCardDataResponse
) : IdentifiedItem {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    override val label: String = SectionType.InfoCard.typeName
}
