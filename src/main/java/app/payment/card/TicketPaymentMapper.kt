/*
 * Builds card payment models for ticket payments, which carry no real card details.
 * mapTicketPayment copies the name, type and code from the source method and works out
 * availability from the optional brand. createEmptyUiState returns a placeholder model with blank
 * strings, an online credit method and AVAILABLE status.
 */
package app.payment.card

import app.payment.mapping.TicketPaymentMapping
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentCardDataModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentTypeModel
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2
import app.payment.model2.PaymentStatus

class TicketPaymentMapper : TicketPaymentMapping {

    override fun mapTicketPayment(
        ticketPayment: PaymentMethod2,
        brand: PaymentBrandModel?,
    ): PaymentMethod3.CardModel {
        val name = ticketPayment.name
        val type = ticketPayment.type
        val method = ticketPayment.code
        // A null brand gives an empty brand list rather than a list holding null.
        val brands = brand?.let { listOf(it) } ?: emptyList()
        // Only an acceptByMerchant of exactly true makes the card available; a null brand, or a
        // false or null flag, gives UNAVAILABLE_MERCHANT_PAYMENT.
        val status = if (brand?.acceptByMerchant == true) PaymentStatus.AVAILABLE else PaymentStatus.UNAVAILABLE_MERCHANT_PAYMENT
        // Every card field is blank because a ticket has no card data, so only cardStatus carries
        // information.
        val cardData = PaymentCardDataModel(
            alias = null,
            number = "",
            expirationDate = "",
            holderName = "",
            holderDocument = "",
            secureCode = "",
            cardStatus = status
        )
        return PaymentMethod3.CardModel(
            name = name,
            type = type,
            method = method,
            brands = brands,
            data = cardData,
        )
    }

    /**
     * Creates an empty card model with default values.
     */
    fun createEmptyUiState(): PaymentMethod3.CardModel {
        return PaymentMethod3.CardModel(
            name = "",
            type = PaymentTypeModel(PaymentChannel.ONLINE, ""),
            method = PaymentMethodCodeModel(PaymentMethodType2.CREDIT, "", ""),
            brands = emptyList(),
            data = PaymentCardDataModel(
                alias = null,
                number = "",
                expirationDate = "",
                holderName = "",
                holderDocument = "",
                secureCode = "",
                cardStatus = PaymentStatus.AVAILABLE,
            )
        )
    }
}
