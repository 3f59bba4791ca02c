/*
 * Bottom-dialog callback that reports the offline-payment choice to the checkout view model and
 * only then dismisses the dialog.
 */
package br.com.miretec.checkout.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class ChooseOfflinePaymentAction(
    private val listener: CheckoutActionsListener
) : (
    SimpleBottomDialog
) -> Unit {

    override fun invoke(dialog: SimpleBottomDialog) {
        listener.fragment.viewModel.onChooseOfflinePaymentClick()
        dialog.dismiss()
    }
}
