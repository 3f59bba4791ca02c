/*
 * Converts an order's stored payment to the web service payment response and back. The JvmName
 * annotation fixes the class name that Java callers see for these extension functions.
 */
@file:JvmName("EmbeddedOrderPaymentKt")

package br.com.miretec.database.entity.order

import br.com.miretec.webservice.response.payment.PaymentOptionResponse
import br.com.miretec.webservice.response.payment.PaymentOrderResponse
import br.com.miretec.webservice.response.payment.PaymentTypeResponse

/**
 * Nests the type inside the rebuilt option and copies the option fields and debit. Change,
 * digitalWallet, additionalParameters and creditCardNumber are not passed, so a
 * stored-to-response-to-stored round trip does not bring them back.
 */
fun EmbeddedOrderPayment.toPaymentOrderResponse(): PaymentOrderResponse {
    return PaymentOrderResponse(paymentOption = PaymentOptionResponse(
        code = option.code,
        description = option.description,
        paymentType = PaymentTypeResponse(
            code = type.code,
            description = type.description
        ),
        digitalWallets = option.digitalWallets,
        creditCardRegex = option.creditCardRegex,
        gateway = option.gateway,
        supportDebit = option.supportDebit,
        gatewayOptions = option.gatewayOptions
    ),
        debit = debit)
}

/**
 * Returns null when the response option carries no payment type. Otherwise missing optional values
 * get defaults: an empty description, list or map, an empty regex or gateway, and supportDebit
 * false.
 */
fun PaymentOrderResponse.toEmbeddedOrderPayment(): EmbeddedOrderPayment? {
    val paymentType = paymentOption.paymentType
    return if (paymentType != null && paymentOption != null) {
        EmbeddedOrderPayment(
            type = EmbeddedOrderPaymentType(
                code = paymentType.code,
                description = paymentType.description ?: ""
            ),
            option = EmbeddedOrderPaymentOption(
                code = paymentOption.code,
                description = paymentOption.description,
                digitalWallets = paymentOption.digitalWallets ?: listOf(),
                creditCardRegex = paymentOption.creditCardRegex ?: "",
                gateway = paymentOption.gateway ?: "",
                gatewayOptions = paymentOption.gatewayOptions ?: mapOf(),
                change = change,
                supportDebit = paymentOption.supportDebit ?: false
            ),
            debit = debit,
            digitalWallet = digitalWallet,
            additionalParameters = additionalParameters,
            creditCardNumber = creditCardResponse?.number
        )
    } else {
        null
    }
}
