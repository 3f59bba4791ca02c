/*
 * Converts an InfoPosterCarouselCardModel into the UI card list, which always holds exactly one
 * InfoPosterCarouselCard. Header fields are copied into a CarouselHeader. Each content item
 * becomes an InfoPosterCarouselItem that carries a click analytics action built from its own id,
 * the card id, the section id and its index.
 */
package di.factory2

import app.action2.CardContentClickAction
import app.cards.mapping.CardModelMapper
import app.cards.model.InfoPosterCarouselCardModel
import app.carousel.InfoPosterCarouselCard
import app.carousel.InfoPosterCarouselCardData
import app.carousel.InfoPosterCarouselItem
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import app.ui.model.InfoPosterCarouselCardDataModel

class InfoPosterCarouselUiMapper: CardModelMapper<InfoPosterCarouselCardModel> {

    private fun mapHeader(header: CardHeaderModel?): CarouselHeader? =
        header?.let { CarouselHeader(it.title, it.description, it.seeMoreAction) }

    /**
     * Position is the zero-based index within the content list, so the third poster reports
     * position 2.
     */
    private fun mapItem(
        from: InfoPosterCarouselCardDataModel,
        sectionId: String,
        position: Int,
        cardId: String,
    ): InfoPosterCarouselItem {
        return InfoPosterCarouselItem(
            id = from.id,
            title = from.title,
            subtitle = from.subtitle,
            iconUrl = from.iconUrl,
            borderMode = from.borderMode,
            action = from.action,
            cardClickAnalytics = CardContentClickAction(
                id = from.id,
                cardId = cardId,
                sectionId = sectionId,
                position = position,
                action = from.action.actionType,
            )
        )
    }

    override fun map(from: InfoPosterCarouselCardModel, sectionId: String?): List<InfoPosterCarouselCard> {
        return listOf(
            InfoPosterCarouselCard(
                cardId = from.id,
                state = InfoPosterCarouselCardData(
                    contentDescription = from.contentDescription,
                    header = mapHeader(from.header),
                    items = from.content.mapIndexed { index, item ->
                        mapItem(
                            from = item,
                            sectionId = sectionId.orEmpty(),
                            position = index,
                            cardId = from.id
                        )
                    }
                ),
                sectionId = sectionId
            )
        )
    }
}
