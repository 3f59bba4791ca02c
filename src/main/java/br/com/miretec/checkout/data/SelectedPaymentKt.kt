/*
 * Converts a SelectedPayment into web service objects. One function builds a PaymentOrderResponse
 * from the payment model's type, its first option, and the card and wallet details. The other
 * builds a CardForSubscription from the card fields alone. JvmName fixes the Java-visible class
 * name.
 */
@file:JvmName("SelectedPaymentKt")

package br.com.miretec.checkout.data

import br.com.miretec.webservice.response.payment.CreditCardResponse
import br.com.miretec.webservice.response.payment.PaymentOptionResponse
import br.com.miretec.webservice.response.payment.PaymentOrderResponse
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.plus.CardForSubscription

fun SelectedPayment.toPaymentOrderResponse(): PaymentOrderResponse {
    // The entity supplies the payment type code and description.
    val paymentType = payment.entity
    // first() throws if options is empty, and any later options are ignored.
    val first = payment.options.first()
    return PaymentOrderResponse(
        PaymentOptionResponse(
            first.po_code,
            first.po_description,
            PaymentTypeResponse(paymentType.pt_code, paymentType.pt_description, emptyList()),
            digitalWallets = first.digitalWallets,
            creditCardRegex = first.creditCardRegex,
            gateway = first.gateway,
            supportDebit = first.supportDebit,
            gatewayOptions = first.gatewayOptions
        ),
        additionalParameters = additionalParameters,
        creditCardResponse = creditCard?.let {
            // The expiry is formatted only when both month and year are set, otherwise null; a
            // missing secure code becomes an empty string.
            CreditCardResponse(
                it.number,
                it.name,
                it.document,
                if(it.expireMonth != null && it.expireYear != null) it.formattedExpireDate() else null,
                it.secureCode ?: ""
            )
        },
        change = change,
        debit = debit,
        digitalWallet = digitalWallet,
        cardOnFile = savedDigitalWallet
    )
}

/**
 * With no credit card, every field becomes an empty string.
 */
fun SelectedPayment.toCardForSubscription(): CardForSubscription {
    // Each nullable card value falls back to an empty string through orEmpty.
    return CardForSubscription(
        creditCard?.number.orEmpty(),
        creditCard?.name.orEmpty(),
        creditCard?.formattedExpireDate().orEmpty(),
        creditCard?.secureCode.orEmpty(),
        creditCard?.brandCode.orEmpty()
    )
}
