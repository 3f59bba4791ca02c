/*
 * Bottom-dialog callback that dismisses the dialog, then reports the accepted phone confirmation
 * to the checkout view model with its voucher code.
 */
package br.com.miretec.checkout.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class AcceptPhoneConfirmationAction(
    private val listener: CheckoutActionsListener,
    private val voucherCode: String
) : (
    SimpleBottomDialog
) -> Unit {

    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        listener.fragment.viewModel.onAcceptPhoneConfirmation(voucherCode)
    }
}
