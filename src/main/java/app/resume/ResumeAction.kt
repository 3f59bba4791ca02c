/*
 * Declares every action the resume screen can handle as a sealed hierarchy, so a when over
 * ResumeAction can be exhaustive. Variants that carry data are data classes. Argument-free
 * commands are singleton objects, which compare by identity.
 */
package app.resume

import app.payment.VoucherType
import app.voucher4.VoucherUiModel

sealed class ResumeAction {
    /**
     * Carries the raw code string to load, plus whether accessibility is on.
     */
    data class LoadPaymentResume(val rawBrCode: String, val isAccessibilityEnabled: Boolean) :
        ResumeAction()

    /**
     * The document is nullable, so rendering can proceed without one.
     */
    data class RenderResume(
        val transactionAmount: String,
        val merchantName: String,
        val paymentDescription: String,
        val paymentType: VoucherType,
        val document: String?,
        val appVouchers: List<VoucherUiModel>,
        val walletId: String,
    ) : ResumeAction()

    data class OnVoucherItemClick(val walletId: String, val type: VoucherType) : ResumeAction()
    object Proceed : ResumeAction()
    object Continue : ResumeAction()
    object Retry : ResumeAction()
    object Back : ResumeAction()
    object Confirm : ResumeAction()
    object Cancel : ResumeAction()
    object Close : ResumeAction()
    object Dismiss : ResumeAction()

    data class UpdateDocument(val document: String) : ResumeAction()
    /**
     * The suggested document may be null, and the isCheckout flag travels with the request.
     */
    data class ShowDocumentDialog(val suggestedDocument: String?, val isCheckout: Boolean) :
        ResumeAction()

    data class SetDocument(val document: String) : ResumeAction()
    data class SetDocumentAndCheckout(val document: String) : ResumeAction()
    data class ShowGenericErrorMessage(val message: String?) : ResumeAction()
}
