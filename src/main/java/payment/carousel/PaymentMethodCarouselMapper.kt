/*
 * Turns a PaymentMethodCarouselCardModel into the single PaymentMethodCarouselCard the UI renders,
 * wrapped in a one-element list. Each item keeps its list index as the analytics scroll position.
 * The optional header becomes a CarouselHeader, or null when absent.
 */
package payment.carousel

import app.cards.mapping.CardModelMapper
import app.cards.model.PaymentMethodCarouselCardModel
import app.carousel3.CarouselHeader
import app.action2.CardContentClickAction
import app.paymentmethods.carousel.CardStatus
import app.paymentmethods.carousel.PaymentMethodCarouselCard
import app.paymentmethods.carousel.PaymentMethodCarouselCardData
import app.paymentmethods.carousel.PaymentMethodCarouselItem
import app.ui.model.CardHeaderModel
import app.ui.model.PaymentMethodCarouselItemDataModel

internal class PaymentMethodCarouselMapper : CardModelMapper<PaymentMethodCarouselCardModel> {
    /**
     * A null title, description, subtitle or content description becomes an empty string. A null
     * sectionId becomes empty in the click analytics, while the card itself keeps the null
     * sectionId. The status string is resolved through CardStatus.fromName.
     */
    private fun mapItem(
        itemModel: PaymentMethodCarouselItemDataModel,
        cardId: String,
        sectionId: String?,
        scrollPosition: Int
    ): PaymentMethodCarouselItem = PaymentMethodCarouselItem(
        id = itemModel.id,
        title = itemModel.title.orEmpty(),
        description = itemModel.description.orEmpty(),
        subtitle = itemModel.subtitle.orEmpty(),
        imageUrl = itemModel.imageUrl,
        action = itemModel.action,
        contentDescription = itemModel.contentDescription.orEmpty(),
        status = CardStatus.fromName(itemModel.status),
        cardClickAnalytics = CardContentClickAction(
            id = itemModel.id,
            cardId = cardId,
            sectionId = sectionId.orEmpty(),
            position = scrollPosition,
            action = itemModel.action.actionType
        )
    )

    /**
     * The header's see-more action becomes the carousel header action.
     */
    private fun mapHeader(cardHeaderModel: CardHeaderModel?) = if (cardHeaderModel != null) {
        CarouselHeader(
            title = cardHeaderModel.title,
            description = cardHeaderModel.description,
            action = cardHeaderModel.seeMoreAction
        )
    } else {
        null
    }

    /**
     * For example, the third item gets scrollPosition 2, and its analytics action type is read
     * from that item's action.
     */
    override fun map(
        from: PaymentMethodCarouselCardModel,
        sectionId: String?
    ): List<PaymentMethodCarouselCard> = listOf(
        PaymentMethodCarouselCard(
            cardId = from.id,
            sectionId = sectionId,
            content = PaymentMethodCarouselCardData(
                contentDescription = from.contentDescription,
                header = mapHeader(from.header),
                cards = from.items.mapIndexed { index, it ->
                    mapItem(
                        itemModel = it,
                        cardId = from.id,
                        sectionId = sectionId,
                        scrollPosition = index
                    )
                }
            )
        )
    )
}
