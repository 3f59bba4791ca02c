/*
 * Holds a payment transaction details card's id and single data item, labelled with the
 * PaymentTransactionDetails carousel type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCardDataItemResponse
import app.payment.model.CarouselType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsCardResponse(
    override val id: String,
    val data: PaymentTransactionDetailsCardDataItemResponse
) : IdentifiedItem {
    /**
     * Constant per instance and outside the constructor, so never set from JSON.
     */
    private val cardType: String = CarouselType.PaymentTransactionDetails.type

    override val label: String
        get() = cardType
}
