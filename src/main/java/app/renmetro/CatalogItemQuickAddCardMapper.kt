/*
 * Turns one quick-add list card model into the flat list of UI cards shown for it. map emits an
 * optional header card first, then one item card per content entry in order. The header mapper
 * builds the header card, and the item mapper builds each entry's content.
 */
package app.renmetro

import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemQuickAddContentModel
import app.cards.model.CatalogItemQuickAddListCardModel
import catalog.card.CatalogItemQuickAddListCard
import renmetro.CardMapper as CatalogItemQuickAddUiMapper
import app.pririmex.ListCardHeaderMapper

internal class CatalogItemQuickAddCardMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val catalogItemQuickAddCardContentModelToUiModelMapper: CatalogItemQuickAddUiMapper
) : CardModelMapper<CatalogItemQuickAddListCardModel> {

    override fun map(
        from: CatalogItemQuickAddListCardModel,
        sectionId: String?
    ): List<Card2> {
        val result: MutableList<Card2> = mutableListOf()

        // The header card is added only when the model has a header and the header mapper returns
        // non-null; otherwise the list starts with the first item.
        from.header?.let {
            listCardHeaderModelToUiMapper.map(
                cardId = from.id,
                sectionId = sectionId,
                header = it,
                contentDescription = from.contentDescription
            )?.let { header ->
                result.add(header)
            }
        }

        // index is the entry's position in content, so the third entry gets 2 both for its content
        // mapping and for its metadata.
        val items =
            from.content.mapIndexed { index, catalogItemQuickAddCardContentModel ->
                toCardItemModel(
                    model = catalogItemQuickAddCardContentModel,
                    sectionId = sectionId,
                    from = from,
                    index = index
                )
            }

        result.addAll(items)

        return result
    }
    /**
     * Every item card carries the list card's id as both its cardId and its parentId.
     */
    private fun toCardItemModel(
        model: CatalogItemQuickAddContentModel,
        sectionId: String?,
        from: CatalogItemQuickAddListCardModel,
        index: Int
    ) = CatalogItemQuickAddListCard(
        cardId = from.id,
        content = catalogItemQuickAddCardContentModelToUiModelMapper.mapCard(
            cardId = from.id,
            sectionId = sectionId,
            index = index,
            model = model
        ),
        sectionId = sectionId,
        parentId = from.id,
        metadata = CardMetadata(model.id, index, model.action.actionType)
    )
}
