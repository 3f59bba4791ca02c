/*
 * Turns the generic QR code reader into the checkout entry point. Each scanned raw code goes to
 * QrCodeCheckoutReaderViewModel as a Scanned action, and the events it emits choose the next
 * screen. SuccessWithTotal opens the checkout with the read amount. Success opens value input for
 * the same receiver and money request, and ErrorResult shows a bottom dialog that resumes
 * scanning.
 */
package br.com.miretec.qrcode.checkout.presentation.fragment

import android.os.Bundle
import android.view.View
import app.checkout.state.CheckoutPaymentViewModel.CheckoutPaymentEvent
import app.checkout.state.CheckoutPaymentViewModel.CheckoutPaymentEvent.ErrorResult
import app.checkout.state.CheckoutPaymentViewModel.CheckoutPaymentEvent.Success
import app.checkout.state.CheckoutPaymentViewModel.CheckoutPaymentEvent.SuccessWithTotal
import app.checkout.state.QrCodeReaderAction
import app.checkout.state.QrCodeCheckoutContent
import app.factory.offers.QrCodeAlteVio
import app.resource.constants.QrCodeStringIds
import br.com.miretec.qrcode.reader.presentation.QrCodeReaderFragment
import javax.inject.Inject
import qrcode.checkout.viewmodel.QrCodeCheckoutReaderViewModel
import qrcode.reader.args.QrCodeReaderArgs
import qrcode.reader.args.QrCodeReaderCallback
import dialog.simpleBottomDialog
import validation.fragmentArgs
import java.math.BigDecimal

class QrCodeCheckoutReaderFragment : QrCodeReaderFragment(), QrCodeReaderCallback {
    @Inject
    lateinit var qrCodeCheckoutNavigator: QrCodeAlteVio

    companion object {}

    override val args: QrCodeReaderArgs by fragmentArgs()
    /**
     * The fragment serves as its own QrCodeReaderCallback.
     */
    override val presenter: QrCodeReaderCallback = this

    private val viewModel by lazy { getViewModel(QrCodeCheckoutReaderViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes after super.onViewCreated, scoped to the view lifecycle, so events stop when
        // the view is destroyed.
        observeState()
    }

    private fun observeState() = viewModel.state
            .events
            .observe(viewLifecycleOwner) { state -> handleState(state) }

    private fun handleState(state: CheckoutPaymentEvent) {
        when (state) {
            is SuccessWithTotal -> openSuccess(state.content, state.totalValue)
            is Success -> openError(state.content)
            is ErrorResult -> showErrorDialog(state.errorMessage)
        }
    }

    /**
     * Every read code is dispatched as is; no filtering or deduplication happens here.
     */
    override fun onCodeRead(rawCode: String) =
        viewModel.dispatchViewAction(QrCodeReaderAction.Scanned(rawCode))

    /**
     * The checkout opens for the scanned money request, with the total read from it.
     */
    private fun openSuccess(content: QrCodeCheckoutContent, amount: BigDecimal) {
        qrCodeCheckoutNavigator.openCheckout(
            moneyRequestId = content.moneyRequestId,
            receiverId = content.receiverId,
            receiverName = content.receiverName,
            receiverType = content.receiverType,
            totalValue = amount
        )
    }

    /**
     * Reached on a Success event without a total. It carries the same receiver and money request
     * data but no amount, so the value is entered on the next screen.
     */
    private fun openError(content: QrCodeCheckoutContent) {
        qrCodeCheckoutNavigator.openValueInput(
            receiverId = content.receiverId,
            receiverName = content.receiverName,
            receiverType = content.receiverType,
            moneyRequestId = content.moneyRequestId
        )
    }

    private fun showErrorDialog(message: String?) {
        simpleBottomDialog {
            setTitle(getString(QrCodeStringIds.errorDialogTitle))
            // A null or empty message falls back to the default dialog text.
            val subtitleMessage = if (message.isNullOrEmpty()) {
                getString(QrCodeStringIds.errorDialogDefaultMessage)
            } else {
                message
            }
            setSubtitle(subtitleMessage)
            positiveButton {
                setText(getString(QrCodeStringIds.errorScanButton))
                // The button resumes the scanner and dismisses the dialog; the positive action
                // also resumes the scanner.
                setListener {
                    resumeScanner()
                    it.dismiss()
                }
            }
            setPositiveAction {
                resumeScanner()
            }
        }.show(childFragmentManager)
    }
}
