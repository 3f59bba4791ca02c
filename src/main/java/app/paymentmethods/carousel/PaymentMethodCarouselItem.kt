/*
 * Describes one payment method shown in the carousel, with value equality and hashing over all
 * nine constructor values, including the private contentDescription. Two items that differ only in
 * that description compare unequal. This also affects equality of any
 * PaymentMethodCarouselCardData that holds them.
 */
package app.paymentmethods.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

class PaymentMethodCarouselItem(
    val id: String,
    val title: String,
    val description: String,
    val subtitle: String,
    val imageUrl: ImageUrl,
    val action: CardAction,
    private val contentDescription: String,
    val status: CardStatus?,
    val cardClickAnalytics: CardContentClickAction
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodCarouselItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (subtitle != other.subtitle) return false
        if (imageUrl != other.imageUrl) return false
        if (action != other.action) return false
        if (contentDescription != other.contentDescription) return false
        if (status != other.status) return false
        if (cardClickAnalytics != other.cardClickAnalytics) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, in the order equals checks them. For an
        // id hash of 1 and a title hash of 2, the result after two steps is 31 * 1 + 2 = 33. A
        // null status contributes 0.
        var result = id.hashCode()
        result = 31 * result + (title.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (subtitle.hashCode())
        result = 31 * result + (imageUrl.hashCode())
        result = 31 * result + (action.hashCode())
        result = 31 * result + (contentDescription.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (cardClickAnalytics.hashCode())
        return result
    }

    override fun toString(): String {
        return "PaymentMethodCarouselItem(id=$id, title=$title, description=$description, subtitle=$subtitle, imageUrl=$imageUrl, action=$action, contentDescription=$contentDescription, status=$status, cardClickAnalytics=$cardClickAnalytics)"
    }
}
