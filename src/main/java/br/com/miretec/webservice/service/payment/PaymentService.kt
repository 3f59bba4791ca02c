/*
 * Defines the payment operations the app calls: preparing an order, validating a card, fetching
 * the card encrypt key, looking up card details by bin, and challenging, trusting and reading a
 * card confirmation. Every method returns its result wrapped in a WebServiceResponse, which tells
 * success from error.
 */
package br.com.miretec.webservice.service.payment

import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.payment.CardConfirmationChallengeRequest
import br.com.miretec.webservice.response.payment.CardConfirmationStatusResponse
import br.com.miretec.webservice.response.payment.CardConfirmationTrustRequest
import br.com.miretec.webservice.response.payment.CreditCardDetailsResponse
import br.com.miretec.webservice.response.payment.PaymentOrderResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

import kotlin.Unit

interface PaymentService {
    fun prepareOrderForPayment(order: OrderResponse): WebServiceResponse<OrderResponse>
    fun validateCreditCard(paymentOrderResponse: PaymentOrderResponse): WebServiceResponse<Unit>
    fun getEncryptKey(): WebServiceResponse<String>
    fun creditCardDetails(bin: String): WebServiceResponse<CreditCardDetailsResponse>

    /**
     * Challenge and trust both address an existing card confirmation by its id and take a request
     * object that is sent as JSON.
     */
    fun challengeCreditCard(cardConfirmationId: String, cardConfirmationRequest: CardConfirmationChallengeRequest): WebServiceResponse<String>
    fun trustCreditCard(cardConfirmationId: String, cardConfirmationRequest: CardConfirmationTrustRequest): WebServiceResponse<String>
    fun getCardConfirmationById(confirmationId: String): WebServiceResponse<CardConfirmationStatusResponse>
}
