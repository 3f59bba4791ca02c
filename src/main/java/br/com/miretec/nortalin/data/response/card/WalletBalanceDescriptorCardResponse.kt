/*
 * Holds one wallet balance descriptor card read from JSON: an id, its data payload and a label
 * that comes from CarouselType.
 */
package br.com.miretec.nortalin.data.response.card

import app.payment.model.CarouselType
import br.com.miretec.nortalin.data.response.card.data.WalletBalanceDescriptorCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class WalletBalanceDescriptorCardResponse(
    override val id: String,
    val data: WalletBalanceDescriptorCardDataResponse
) : IdentifiedItem {

    override val label: String = CarouselType.WalletAccountCarousel.type

    /**
     * An identity match returns true at once; otherwise only another instance of this class with
     * an equal id and equal data counts as equal.
     */
    override fun equals(other: Any?) = when (other === this) {
        true -> true
        false -> when (other is WalletBalanceDescriptorCardResponse) {
            true -> id == other.id && data == other.data
            else -> false
        }
    }

    /**
     * This follows equals, so equal cards land in the same hash bucket.
     */
    override fun hashCode() = 31 * id.hashCode() + data.hashCode()

    override fun toString() = "WalletBalanceDescriptorCardResponse(id=$id, data=$data)"
}
