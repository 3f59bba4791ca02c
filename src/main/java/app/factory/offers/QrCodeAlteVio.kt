/*
 * Declares the navigation entry points of the QR payment flow: amount input, checkout, legacy
 * checkout from a raw code, success screen and transaction list, each taking the data its screen
 * needs.
 */
package app.factory.offers

import java.math.BigDecimal
import java.util.Date

interface QrCodeAlteVio {
    fun openValueInput(
        receiverId: String,
        receiverName: String,
        receiverType: String,
        moneyRequestId: String
    )

    fun openCheckout(
        moneyRequestId: String,
        receiverId: String,
        receiverName: String,
        receiverType: String,
        totalValue: BigDecimal
    )

    fun openLegacyCheckout(rawBrCode: String)

    fun openCheckoutSuccess(
        receiverName: String,
        date: Date?,
        totalValue: BigDecimal
    )

    fun openTransactions(pageTitle: String)
}
