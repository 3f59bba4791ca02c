/*
 * Flattens a merchant grocery list model into cards: an optional header card first, then one
 * merchant card per entry. Each merchant's position is its 0-based index in merchants, not
 * counting the header, and the list id is its parent.
 */
package app.nortalin.grocery

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantGroceryListCardModel
import app.pririmex.ListCardHeaderMapper

class GroceryListMapper(
    private val merchantGroceryItemCardModelToUiMapper: GroceryItemCardMapper,
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
) : CardModelMapper<MerchantGroceryListCardModel> {
    override fun map(from: MerchantGroceryListCardModel, sectionId: String?): List<Card2> {
        val cards = mutableListOf<Card2>()
        // The header card is added only when a header exists and the header mapper returns a card.
        from.header?.let { header ->
            listCardHeaderModelToUiMapper.map(from.id, sectionId, header, from.contentDescription)?.let { headerCard ->
                cards.add(headerCard)
            }
        }

        return cards.apply {
            addAll(
                from.merchants.mapIndexed { index, merchant ->
                    merchantGroceryItemCardModelToUiMapper.map(merchant, sectionId, index, from.id)
                },
            )
        }
    }
}
