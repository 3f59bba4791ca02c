/*
 * Flattens a list-card model into UI cards: the header card comes first when the header mapper
 * returns one, then one BelmeVoItemListCard per content item in list order. Each item card takes
 * the item's own id as cardId, the list card's id as sectionId and the caller's section as
 * parentId.
 */
package app.cards.belmevo

import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.BelmeVoItemListCardModel
import app.pririmex.ListCardHeaderMapper
import app.ui.model.BelmeVoItemCardContentModel
import catalogcard.BelmeVoItemListCard
import discovery.card2.CardContentFactory

class BelmeVoItemCardMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val belmeVoItemCardContentModelToUiModelMapper: CardContentFactory,
) : CardModelMapper<BelmeVoItemListCardModel> {

    private fun BelmeVoItemListCardModel.mapContentModel(
        model: BelmeVoItemCardContentModel,
        sectionId: String?,
        index: Int,
    ): BelmeVoItemListCard {
        // A null sectionId becomes an empty string for both the content and parentId. index counts
        // content items only, so with a header and three items the items get indices 0, 1 and 2
        // while sitting at list positions 1 to 3.
        return BelmeVoItemListCard(
            cardId = model.id,
            content = belmeVoItemCardContentModelToUiModelMapper.toCardContent(
                cardId = id,
                sectionId = sectionId.orEmpty(),
                index = index,
                item = model,
            ),
            parentId = sectionId.orEmpty(),
            sectionId = id,
            metadata = CardMetadata(contentId = model.id, contentPosition = index, contentActionScheme = model.action.actionType),
        )
    }

    override fun map(from: BelmeVoItemListCardModel, sectionId: String?): List<Card2> {
        val list = mutableListOf<Card2>()

        from.header?.let {
            listCardHeaderModelToUiMapper
                .map(cardId = from.id, sectionId = sectionId, header = it, contentDescription = from.contentDescription)
                ?.also { list.add(it) }
        }

        from.content.mapIndexed { index, item ->
            from
                .mapContentModel(
                    model = item,
                    sectionId = sectionId,
                    index = index,
                )
                .also { card ->
                    list += card
                }
        }

        return list
    }
}
