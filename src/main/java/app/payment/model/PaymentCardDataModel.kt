/*
 * Holds a card's entered details and its PaymentStatus; only alias may be null.
 */
package app.payment.model

import app.payment.model2.PaymentStatus

data class PaymentCardDataModel(
    val alias: String?,
    val number: String,
    val expirationDate: String,
    val holderName: String,
    val holderDocument: String,
    val secureCode: String,
    val cardStatus: PaymentStatus)
