/*
 * Flattens a transaction list card model into a list of cards. An optional header card comes
 * first, then one TransactionCard per item in order, each built by PaymentDetailsCardMapper with
 * its zero-based index.
 */
package app.card.payment

import app.card.core.Card2
import app.pririmex.ListCardHeaderMapper
import app.cards.mapping.CardModelMapper
import app.cards.model.TransactionListCardModel

internal class PaymentDetailsSectionMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val paymentDetailsCardMapper: PaymentDetailsCardMapper
) : CardModelMapper<TransactionListCardModel> {

    /**
     * A model with no header and no items yields an empty list.
     */
    override fun map(from: TransactionListCardModel, sectionId: String?): List<Card2> {
        val cards = mutableListOf<Card2>()

        from.header?.let { headerModel ->
            val headerCard = listCardHeaderModelToUiMapper.map(
                cardId = from.id,
                sectionId = sectionId,
                header = headerModel,
                contentDescription = from.contentDescription
            )

            // The header mapper may return null, in which case the list starts directly with the
            // items.
            headerCard?.let(cards::add)
        }

        // Each item is mapped with the list card's id, so it stays tied to its parent list card.
        val itemCards = from.items
            .mapIndexed { index, model -> paymentDetailsCardMapper.mapCard(model, from.id, sectionId, index) }

        cards.addAll(itemCards)

        return cards
    }
}
