/*
 * Holds a next-content card's id and data, labelled with the NextContent section type name.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.NextContentCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class NextContentCardResponse(
    override val id: String,
    val data: NextContentCardDataResponse
) : IdentifiedItem {

    /**
     * Body property, so data-class equals, hashCode and copy ignore it.
     */
    private val cardType: String = SectionType.NextContent.typeName

    override val label: String
        get() = cardType
}
