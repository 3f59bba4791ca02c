/*
 * Converts a PelsaLixCardModel into the one PelsaLixCard the UI layer renders, mapping the
 * optional header and every item into view data. map walks the model's items in order and hands
 * each one its index, the card id and the section id. mapItem uses these to attach a
 * CardContentClickAction to the item, so a later click can report where in which card it happened.
 */
package app.factory.misc

import app.action2.CardContentClickAction
import app.cards.mapping.CardModelMapper
import app.cards.model.PelsaLixCardModel
import app.carousel3.CarouselHeader
import app.pelsalix.PelsaLixCard
import app.pelsalix.PelsaLixCardData
import app.pelsalix.PelsaLixHighlightMessageData
import app.pelsalix.PelsaLixItem
import app.ui.model.CardHeaderModel
import app.ui.model.PelsaLixHighlightMessageModel
import app.ui.model.PelsaLixItemModel

class InfoTagUiMapper : CardModelMapper<PelsaLixCardModel> {

    /**
     * A null header maps to null, so the card is built without a header; otherwise title,
     * description and seeMoreAction are copied across positionally.
     */
    private fun mapHeader(header: CardHeaderModel?) = header?.run {
        CarouselHeader(title, description, seeMoreAction)
    }

    private fun mapHighlightMessage(model: PelsaLixHighlightMessageModel)
        = PelsaLixHighlightMessageData(
            model.text, model.textColor, model.icon, model.backgroundColor)

    /**
     * position is the item's zero-based index in the model's list, so the third item gets position
     * 2; the analytics action type is read from item.action.actionType.
     */
    private fun mapItem(item: PelsaLixItemModel, sectionId: String, position: Int, cardId: String) =
            PelsaLixItem(
                    id = item.id,
                    action = item.action,
                    description = item.description,
                    highlightMessage = mapHighlightMessage(item.highlightMessage),
                    contentDescription = item.contentDescription,
                    cardClickAnalytics = CardContentClickAction(
                            id = item.id,
                            cardId = cardId,
                            sectionId = sectionId,
                            position = position,
                            action = item.action.actionType
                    )
            )

    /**
     * Always returns a single-element list. A null sectionId stays null on the card itself but
     * becomes an empty string in every item's analytics.
     */
    override fun map(from: PelsaLixCardModel, sectionId: String?) = listOf(
            PelsaLixCard(
                    cardId = from.id,
                    sectionId = sectionId,
                    content = PelsaLixCardData(
                            contentDescription = from.contentDescription,
                            header = mapHeader(from.header),
                            items = from.items.mapIndexed { index, item ->
                                mapItem(item, sectionId ?: "", index, from.id)
                            }
                    )
            )
    )
}
