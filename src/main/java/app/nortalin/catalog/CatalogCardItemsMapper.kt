/*
 * Turns one catalog list card model into a flat list of UI cards: an optional header card first,
 * then one item card per content entry, each tagged with the list card's id and its position in
 * the content.
 */
package app.nortalin.catalog

import app.basket.card.BasketCardMapper
import app.card.core.Card
import app.card.metadata.CardMetadata
import catalog3.CatalogItemListV3Card
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemV3ListCardModel
import app.pririmex.ListCardHeaderMapper
import app.ui.model.CatalogItemV3Content

class CatalogCardItemsMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val catalogItemV3ContentToUiDefaultMapper: BasketCardMapper
) : CardModelMapper<CatalogItemV3ListCardModel> {

    /**
     * Both cardId and parentId are the list card's id, a null section id becomes an empty string,
     * and the index goes to the content mapper and into the metadata position.
     */
    private fun createItem(
        model: CatalogItemV3Content,
        sectionId: String?,
        from: CatalogItemV3ListCardModel,
        index: Int,
    ) = CatalogItemListV3Card(
        cardId = from.id,
        content = catalogItemV3ContentToUiDefaultMapper.createCard(
            model,
            from.id,
            sectionId.orEmpty(),
            index
        ),
        sectionId = sectionId.orEmpty(),
        parentId = from.id,
        metadata = CardMetadata(
            contentId = model.id,
            contentPosition = index,
            contentActionScheme = model.action.actionType
        ),
    )


    override fun map(from: CatalogItemV3ListCardModel, sectionId: String?): List<Card> =
        buildList {
            // The header is added only when the model has one and the header mapper returns
            // non-null, so the first item card sits at list index 0 or 1.
            from.header?.let {
                listCardHeaderModelToUiMapper.map(
                    from.id,
                    sectionId,
                    it,
                    from.contentDescription
                )?.let(this::add)
            }
            // The index counts within the content alone; with a header present, the third item
            // gets contentPosition 2 while it sits at list index 3.
            addAll(from.content.mapIndexed { index, model ->
                createItem(model, sectionId, from, index)
            })
        }

}
