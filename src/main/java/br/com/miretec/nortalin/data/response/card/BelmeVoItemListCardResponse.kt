package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BelmeVoListCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class BelmeVoItemListCardResponse(
        override val id: String,
        val data: BelmeVoListCardDataResponse
) : IdentifiedItem {
    /**
     * The label is fixed to BelmeVoItemList, which tells this card apart from the carousel
     * card that shares the same data type.
     */
    private val type = SectionType.BelmeVoItemList.typeName
    override val label: String
        get() = type
}
