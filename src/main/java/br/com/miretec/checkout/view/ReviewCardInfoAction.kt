/*
 * Bottom-dialog callback that passes an offline-payment action's debit support and credit card to
 * the view model for review, then dismisses the dialog.
 */
package br.com.miretec.checkout.view

import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

class ReviewCardInfoAction(
    private val listener: CheckoutActionsListener,
    private val action: CheckoutViewModel.Action
) : (
    SimpleBottomDialog
) -> Unit {

    override fun invoke(dialog: SimpleBottomDialog) {
        // The action must be an OpenPayOfflineDialog, or the cast throws.
        listener.fragment.viewModel.onReviewCardInfoClick(
            (action as CheckoutViewModel.Action.OpenPayOfflineDialog).supportDebit,
            action.creditCard
        )
        dialog.dismiss()
    }
}
