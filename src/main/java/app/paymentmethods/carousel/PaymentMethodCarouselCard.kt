/*
 * Adapts carousel data to the StatefulCard interface. It maps cardId to subtitle, sectionId to
 * actionUrl and a fixed type string to title, and isDismissible is always true. Equality and
 * hashing use only the three constructor values, read through those getters. Two cards with the
 * same id, content and section therefore compare equal.
 */
package app.paymentmethods.carousel

import app.card.core.StatefulCard

class PaymentMethodCarouselCard(
    private val cardId: String,
    private val content: PaymentMethodCarouselCardData,
    private val sectionId: String?
) : StatefulCard {
    private val carouselType = "PAYMENT_METHODS_CAROUSEL"
    override val state
        get() = content
    override val title: String
        get() = carouselType
    override val subtitle: String
        get() = cardId
    override val actionUrl: String?
        get() = sectionId
    override val isDismissible: Boolean
        get() = visible

    private val visible = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodCarouselCard) return false

        if (subtitle != other.subtitle) return false
        if (state != other.state) return false
        if (actionUrl != other.actionUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + (state.hashCode())
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodCarouselCard(cardId=$cardId, content=$content, sectionId=$sectionId)"
    }
}
