/*
 * Flattens a catalog list card model into a list of UI cards. An optional header card comes first,
 * followed by one section card per catalog item. Each item card is tagged with its index and the
 * parent card's id.
 */
package nortalin.mapper

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.CatalogItemListCardModel
import catalog.card.mapper.CatalogItemSectionCardMapper
import app.pririmex.ListCardHeaderMapper

class CatalogListCardToUiMapper(
    catalogItemCardModelToUiMapper: CatalogItemSectionCardMapper,
    listCardHeaderModelToUiMapper: ListCardHeaderMapper
) : CardModelMapper<CatalogItemListCardModel> {

    private val catalogItemCardMapper = catalogItemCardModelToUiMapper
    private val listCardHeaderMapper = listCardHeaderModelToUiMapper

    override fun map(from: CatalogItemListCardModel, sectionId: String?): List<Card2> {

        val cards = mutableListOf<Card2>()

        // A header card is added only when the model has a header and the header mapper returns a
        // non-null card.
        from.header?.let { header ->
            listCardHeaderMapper.map(
                cardId = from.id,
                sectionId = sectionId,
                header = header,
                contentDescription = from.contentDescription
            )?.let { headerCard ->
                cards.add(headerCard)
            }
        }

        // The position is the item's index within catalogItems, starting at 0 and unaffected by
        // the header. With a header present, the first item sits at list index 1 but still gets
        // position 0.
        val items = from.catalogItems
            .mapIndexed { itemIndex, catalogItemCard ->
                val card = catalogItemCardMapper.toSectionCard(
                    from = catalogItemCard,
                    sectionId = sectionId,
                    position = itemIndex,
                    parentCardId = from.id
                )
                return@mapIndexed card
            }

        cards.addAll(items)

        return cards

    }
}
