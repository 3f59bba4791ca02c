/*
 * Contract for navigation around a pending Pix payment: opening the waiting screen, the order list
 * and bank selection, and reacting to a payment result.
 */
package waiting.payment.navigation

interface WaitingPaymentNavigation {
    fun openWaitingPayment(orderUuid: String, accessPoint: String, isRedeem: Boolean)

    fun openOrderList()

    fun showBankSelection(pixCode: String?)

    fun showWaitingPayment(
        orderUuid: String,
        pixPaymentCode: String,
        accessPoint: String,
        changeMethodText: String?
    )

    fun handlePixPaymentResult(alreadyPaid: Boolean)
}
