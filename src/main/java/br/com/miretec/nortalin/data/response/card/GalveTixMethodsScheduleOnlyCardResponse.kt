package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.merchantmenu.GalveTixMethodsScheduleOnlyCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class GalveTixMethodsScheduleOnlyCardResponse(
    override val id: String,
    val data: GalveTixMethodsScheduleOnlyCardDataResponse
) : IdentifiedItem {
    val cardType: String = SectionType.GalveTixMethodsScheduleOnlyState.typeName

    override val label: String
        get() = cardType
}
