/*
 * Bottom-dialog callback that dismisses the dialog, then tells the checkout view model the phone
 * confirmation was rejected.
 */
package br.com.miretec.checkout.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class RejectPhoneConfirmationAction(
    private val listener: CheckoutActionsListener
) : (
    SimpleBottomDialog
) -> Unit {

    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        listener.fragment.viewModel.onRejectPhoneConfirmation()
    }
}
