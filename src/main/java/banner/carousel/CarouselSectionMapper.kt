/*
 * Maps one round-image carousel card model to a single displayable card. A header is added when
 * present, plus one banner per item. Every banner and the header's see-more action carry
 * click-analytics data built from the card id, the section id and the item's position.
 */
package banner.carousel

import app.action2.CardContentClickAction
import app.banner.BannerCarouselItem
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.RoundImageCarouselCardModel
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel
import home.carousel.RoundImageCarouselCard
import home.carousel.RoundImageCarouselCardData

internal class CarouselSectionMapper : CardModelMapper<RoundImageCarouselCardModel> {

    /**
     * Always returns a one-element list. A null sectionId stays null on the card itself but
     * becomes "" in the analytics data. The header's action type comes from the first item, or ""
     * when there are no items.
     */
    override fun map(from: RoundImageCarouselCardModel, sectionId: String?): List<Card2> = listOf(
        RoundImageCarouselCard(
            cardId = from.id,
            sectionId = sectionId,
            content = RoundImageCarouselCardData(
                contentDescription = from.contentDescription,
                header = toHeaderModel(
                    from.header,
                    from.id,
                    sectionId.orEmpty(),
                    from.items.firstOrNull()?.action?.actionType
                        ?: ""
                ),
                banners = from.items.mapIndexed { index, item ->
                    item.toCardModel(
                        cardId = from.id,
                        sectionId = sectionId.orEmpty(),
                        cardPosition = index
                    )
                }
            )
        )
    )

    /**
     * cardPosition is the item's index in the model's item list. The placeholder and error images
     * are left null, so the adapter passes null resource ids to the image loader.
     */
    private fun ImageActionModel.WithTitle.toCardModel(
        cardId: String,
        sectionId: String,
        cardPosition: Int
    ) = BannerCarouselItem(
        id = id,
        title = title,
        imgUrl = imageUrl,
        contentDescription = contentDescription,
        imgPlaceHolder = null,
        imgError = null,
        action = action,
        cardClickAnalytics = CardContentClickAction(
            id = id,
            cardId = cardId,
            sectionId = sectionId,
            position = cardPosition,
            action = action.actionType
        )
    )

    /**
     * Returns null when there is no header. The see-more analytics use an empty id, position 0 and
     * the action type passed in, not the header's own seeMoreAction.
     */
    private fun toHeaderModel(
        header: CardHeaderModel?,
        cardId: String,
        sectionId: String,
        actionScheme: String
    ) = header?.let { headerModel ->
        CarouselHeader(
            title = headerModel.title,
            description = headerModel.description,
            action = headerModel.seeMoreAction,
            cardClickAnalytics = CardContentClickAction(
                id = "",
                cardId = cardId,
                sectionId = sectionId,
                position = 0,
                action = actionScheme,
                contentDescription = "see more"
            )
        )
    }

    companion object
}
