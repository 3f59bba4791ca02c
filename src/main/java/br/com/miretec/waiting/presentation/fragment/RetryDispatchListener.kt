/*
 * Handles a retry tap through the fragment's waitingViewModel, reached at tap time, so the action
 * goes to the view model the fragment holds when the user taps.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.OrderState
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class RetryDispatchListener(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (SimpleBottomDialog) -> Unit {
    /**
     * Dispatches the retry action before closing the dialog.
     */
    override fun invoke(dialog: SimpleBottomDialog) {
        fragment.waitingViewModel.dispatchViewAction(OrderState.Retry)
        dialog.dismiss()
    }
}
