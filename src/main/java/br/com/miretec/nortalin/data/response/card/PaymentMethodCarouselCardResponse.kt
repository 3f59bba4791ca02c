/*
 * Holds a payment-method carousel card's id and data, labelled with the PaymentMethodCarousel
 * carousel type rather than a section type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.PaymentMethodCarouselCardDataResponse
import app.payment.model.CarouselType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class PaymentMethodCarouselCardResponse(
    override val id: String,
    val data: PaymentMethodCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * Kept out of equals, hashCode and copy.
     */
    private val cardType: String = CarouselType.PaymentMethodCarousel.type

    override val label: String
        get() = cardType
}
