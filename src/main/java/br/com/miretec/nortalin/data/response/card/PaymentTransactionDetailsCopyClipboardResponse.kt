/*
 * Holds a transaction details card's id and clipboard data item, labelled with the
 * PaymentTransactionDetailsCopyClipboard carousel type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCopyClipboardCardItemResponse
import app.payment.model.CarouselType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsCopyClipboardResponse(
    override val id: String,
    val data: PaymentTransactionDetailsCopyClipboardCardItemResponse
) : IdentifiedItem {
    /**
     * A body property, so it is fixed for every instance and ignored by equals, hashCode and copy.
     */
    private val cardType: String = CarouselType.PaymentTransactionDetailsCopyClipboard.type

    override val label: String
        get() = cardType
}
