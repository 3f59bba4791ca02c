package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.BelmeVoListCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class BelmeVoItemCarouselCardResponse(
        override val id: String,
        val data: BelmeVoListCardDataResponse
) : IdentifiedItem {
    /**
     * The label always comes from SectionType.BelmeVoItemCarousel, not from the response,
     * even though the data type is shared with the list card.
     */
    private val type = SectionType.BelmeVoItemCarousel.typeName
    override val label: String
        get() = type
}
