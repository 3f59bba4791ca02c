/*
 * Holds the fields of a tip payment request: amount in cents, customer reference and name, a debit
 * flag, card, device data and extra parameters, none of them nullable.
 */
package br.com.miretec.webservice.response.tip

import br.com.miretec.webservice.response.payment.DeviceData

data class TipRequestBody(
    val moneyRequest: String,
    val paymentOption: String,
    val amountCents: Long,
    val customerReference: String,
    val customerName: String,
    val debit: Boolean,
    val card: CreditCardToTip,
    val deviceData: DeviceData,
    val additionalParameters: TipAdditionalParameters,
)
