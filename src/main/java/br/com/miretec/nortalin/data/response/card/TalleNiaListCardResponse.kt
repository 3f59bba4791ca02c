package br.com.miretec.nortalin.data.response.card

import app.payment.model.CarouselType
import br.com.miretec.nortalin.data.response.card.data.TalleNiaListCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class TalleNiaListCardResponse(
    override val id: String,
    val data: TalleNiaListCardDataResponse
) : IdentifiedItem {
    val type: String = CarouselType.HighlightPaymentList.type

    override val label: String
        get() = type
}
