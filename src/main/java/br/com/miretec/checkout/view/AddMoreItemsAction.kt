/*
 * Bottom-dialog callback that dismisses the dialog, then forwards an add-more-items click to the
 * checkout view model.
 */
package br.com.miretec.checkout.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class AddMoreItemsAction(
    private val listener: CheckoutActionsListener
) : (
    SimpleBottomDialog
) -> Unit {

    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        listener.fragment.viewModel.onAddMoreItemsClick()
    }
}
