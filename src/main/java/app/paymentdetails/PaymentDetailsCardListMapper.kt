/*
 * Adapts PaymentDetailsCardMapper to the CardModelMapper interface: it maps the dialog model's
 * single item into a one-element card list and passes the model's id as the card id.
 */
package app.paymentdetails

import app.cards.mapping.CardModelMapper
import app.cards.model.PaymentTransactionDetailsDialogCardModel

internal class PaymentDetailsCardListMapper(
    private val paymentDetailsCardMapper: PaymentDetailsCardMapper
) : CardModelMapper<PaymentTransactionDetailsDialogCardModel> {

    override fun map(from: PaymentTransactionDetailsDialogCardModel, sectionId: String?) =
        listOf(paymentDetailsCardMapper.map(model = from.item, cardId = from.id, sectionId = sectionId))
}
