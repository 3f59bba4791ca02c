/*
 * Wraps a list of carousel button items as one card labelled with the PaymentMethodCarousel type.
 */
package app.cards.model

import app.base.ItemSummary
import app.payment.model.CarouselType
import app.ui.model.ActionUIButtonCarouselItemDataModel

data class ActionButtonCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val items: List<ActionUIButtonCarouselItemDataModel>
) : ItemSummary {
    private val type = CarouselType.PaymentMethodCarousel.type
    /**
     * Read once when the card is built, so a list of three items gives 3 and an empty list gives
     * 0.
     */
    private val itemCount: Int = items.size
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
