package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.GalveTixMethodsTimeSlotStateCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class GalveTixMethodsTimeSlotStateCardResponse(
    override val id: String,
    val data: GalveTixMethodsTimeSlotStateCardDataResponse
) : IdentifiedItem {
    val cardType: String = SectionType.GalveTixMethodsTimeSlotState.typeName

    override val label: String
        get() = cardType
}
