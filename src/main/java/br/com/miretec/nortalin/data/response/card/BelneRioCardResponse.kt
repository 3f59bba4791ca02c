package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BelneRioCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class BelneRioCardResponse(
        override val id: String,
        val data: BelneRioCardDataResponse
) : IdentifiedItem {
    /**
     * The label always reports the BelneRio type name, whatever the data holds.
     */
    private val type = SectionType.BelneRio.typeName
    override val label: String
        get() = type
}
