/*
 * Holds the payload of a payment-method carousel card, with value equality over all three fields.
 * The card list compares element by element, in order, using PaymentMethodCarouselItem equality.
 */
package app.paymentmethods.carousel

import app.card.core.CardData
import app.carousel3.CarouselHeader

class PaymentMethodCarouselCardData(
        val contentDescription: String?,
        val header: CarouselHeader?,
        val cards: List<PaymentMethodCarouselItem>
) : CardData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodCarouselCardData) return false

        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        // A null description or header contributes 0. Each field is then folded in as 31 * result
        // + hash, covering the same fields equals compares.
        var result = contentDescription?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + cards.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodCarouselCardData(contentDescription=$contentDescription, header=$header, cards=$cards)"
    }
}
