/*
 * Flattens one merchant list card model into a list of UI cards: an optional header card first,
 * then one merchant card per merchant in model order. The header is added only when the model has
 * one and the header mapper returns a non-null card.
 */
package app.merchant.list

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantListWithItemsCarouselCardModel
import app.pririmex.ListCardHeaderMapper

class ListCardMapper(
    private val merchantMapper: MerchantUiMapper,
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper
) : CardModelMapper<MerchantListWithItemsCarouselCardModel> {

    override fun map(from: MerchantListWithItemsCarouselCardModel, sectionId: String?) =
        mutableListOf<Card2>().apply {
            from.header?.let { headerModel ->
                listCardHeaderModelToUiMapper.map(
                    cardId = from.id,
                    sectionId = sectionId,
                    header = headerModel,
                    contentDescription = from.contentDescription
                )?.let {
                    add(it)
                }
            }
            // Each merchant's index becomes its analytics position, and the list card's id becomes
            // its parent id.
            addAll(from.merchants.mapIndexed { index, merchantCardModel ->
                merchantMapper.toUiModel(merchantCardModel, sectionId, from.id, index)
            })
        }
}
