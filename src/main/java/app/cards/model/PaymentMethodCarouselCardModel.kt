/*
 * Card model for the payment methods carousel: an optional header plus the carousel items, exposed
 * as an ItemSummary. Its label comes from the carousel type's type value rather than from
 * CardType, and position2 counts the items. Equality and hashing use the four constructor
 * properties.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.CardHeaderModel
import app.ui.model.PaymentMethodCarouselItemDataModel

/**
 * Card model holding the Payment Methods Carousel card UI content.
 */
internal class PaymentMethodCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<PaymentMethodCarouselItemDataModel>,
) : ItemSummary {

    /**
     * Because the label comes from CarouselType, it follows that type's naming and not CardType's.
     */
    override val label = CarouselType.PaymentMethodCarousel.type
    /**
     * items.size is read once, so four items give 4 even if a mutable list passed in later
     * changes.
     */
    override val position2: Int = items.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodCarouselCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        // The list hash depends on element order, as list equality does.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodCarouselCardModel(id=$id, contentDescription=$contentDescription, header=$header, items=$items)"
    }

}
