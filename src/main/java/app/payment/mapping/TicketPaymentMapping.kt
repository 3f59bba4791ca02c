package app.payment.mapping

import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodModel

/**
 * Turns a ticket (voucher) payment and its chosen brand into the card model that is saved.
 */
interface TicketPaymentMapping {
    fun mapTicketPayment(ticketPayment: PaymentMethodModel, brand: PaymentBrandModel?): PaymentMethod3.CardModel
}
