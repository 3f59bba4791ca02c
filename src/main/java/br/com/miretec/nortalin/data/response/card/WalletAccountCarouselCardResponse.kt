/*
 * Holds one wallet account carousel card read from JSON, made of an id and its data payload, and
 * tagged with a label taken from CarouselType.
 */
package br.com.miretec.nortalin.data.response.card

import app.payment.model.CarouselType
import br.com.miretec.nortalin.data.response.card.data.WalletAccountCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class WalletAccountCarouselCardResponse(
    override val id: String,
    val data: WalletAccountCarouselCardDataResponse
) : IdentifiedItem {

    override val label: String = CarouselType.WalletAccountCarousel.type

    /**
     * Only id and data are compared; label is set from CarouselType when the object is built and
     * takes no part in equality.
     */
    override fun equals(other: Any?) = when (other === this) {
        true -> true
        false -> when (other is WalletAccountCarouselCardResponse) {
            true -> id == other.id && data == other.data
            else -> false
        }
    }

    /**
     * For example, an id hash of 2 and a data hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode() = 31 * id.hashCode() + data.hashCode()

    override fun toString() = "WalletAccountCarouselCardResponse(id=$id, data=$data)"
}
