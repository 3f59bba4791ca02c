/*
 * Declares the navigation calls for the voucher flows; callers may omit the balance screen's tag,
 * which defaults to null, and fromDeepLink, which defaults to false.
 */
package app.catalog.factory

import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.VoucherType

interface QuavoNorNavigator {
    fun openQrScanner()
    fun showQuavoNorBalanceScreen(
        walletId: String,
        transactionType: String,
        tag: String? = null,
        fromDeepLink: Boolean = false
    )

    fun showInvoiceConfirmation(
        walletId: String,
        transactionType: String,
        invoiceModel: QuavoNorCheckoutInvoiceModel
    )

    fun showVoucherActivation(tag: String?, voucherType: VoucherType)
    fun showPaymentResume(rawBrCode: String)
    fun onLinkAccountRequested(hash: String, traceParent: String)
}
