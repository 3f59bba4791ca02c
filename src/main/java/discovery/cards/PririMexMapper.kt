/*
 * Flattens a merchant-list card model into UI cards: an optional header card comes first, then one
 * card per merchant, each tagged with the parent id and its list index.
 */
package discovery.cards

import app.card.core.Card
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantListWithCatalogItemsCardModel
import app.pririmex.ListCardHeaderMapper

internal class PririMexMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val merchantWithCatalogItemsCardModelToUiMapper: ContextMessageMapper
) : CardModelMapper<MerchantListWithCatalogItemsCardModel> {

    override fun map(from: MerchantListWithCatalogItemsCardModel, sectionId: String?): List<Card> {
        val cards = mutableListOf<Card>()

        // The header card is added only when the header exists and the mapper returns a card.
        from.header?.let {
            listCardHeaderModelToUiMapper.map(
                cardId = from.id,
                sectionId = sectionId,
                header = it,
                contentDescription = from.contentDescription
            )?.let { card -> cards.add(card) }
        }

        // Positions start at 0 for the first merchant whether or not a header card comes before
        // it: a header and two merchants give three cards, with merchant positions 0 and 1.
        from.merchants.mapIndexed { index, merchantCardData ->
            merchantWithCatalogItemsCardModelToUiMapper.map(
                from = merchantCardData,
                sectionId = sectionId,
                parentId = from.id,
                position = index
            )
        }.also { mappedCards ->
            cards.addAll(mappedCards)
        }

        return cards
    }
}
