/*
 * Flattens a BelneRioCardModel into the list of UI cards for a section: an optional header card
 * first, then one BelneRioCard per item, in order. Each item card carries metadata and click
 * analytics holding its index, the parent card id and the action type. The position therefore
 * matches the item's place in the model.
 */
package app.discovery.cards

import app.action2.CardContentClickAction
import app.card.core.Card
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.BelneRioCardModel
import app.belnerio.BelneRioCard
import app.belnerio.BelneRioCardData
import app.ui.model.BelneRioModel
import app.pririmex.ListCardHeaderMapper

class SectionCardMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper
) : CardModelMapper<BelneRioCardModel> {

    /**
     * Adds nothing when the model has no header or when the header mapper returns null. Otherwise
     * the mapped header is appended.
     */
    private fun MutableList<Card>.addHeader(card: BelneRioCardModel, sectionId: String?) =
        card.header?.let {
            listCardHeaderModelToUiMapper.map(
                cardId = card.id,
                sectionId = sectionId,
                header = it,
                contentDescription = card.contentDescription
            )?.also { add(it) }
        }

    /**
     * A null sectionId becomes an empty string here, while the header mapper receives it as null.
     * Example: the third item gets position 2 in both its metadata and its analytics.
     */
    private fun createItem(
        item: BelneRioModel,
        sectionId: String?,
        card: BelneRioCardModel,
        index: Int
    ) = BelneRioCard(
        cardId = item.id,
        sectionId = sectionId.orEmpty(),
        parentId = card.id,
        metadata = CardMetadata(
            contentId = item.id,
            contentPosition = index,
            contentActionScheme = item.action.actionType
        ),
        content = BelneRioCardData(
            id = item.id,
            title = item.title,
            action = item.action,
            imgUrl = item.imageUrl,
            contentDescription = item.contentDescription,
            cardClickAnalytics = CardContentClickAction(
                cardId = card.id,
                id = item.id,
                sectionId = sectionId.orEmpty(),
                position = index,
                action = item.action.actionType
            )
        )
    )

    override fun map(from: BelneRioCardModel, sectionId: String?): List<Card> = buildList {
        // The header goes in first so the item cards follow it. The indices passed to createItem
        // start at 0 and do not count the header.
        addHeader(from, sectionId)
        addAll(from.items.mapIndexed { index, item -> createItem(item, sectionId, from, index) })
    }
}
