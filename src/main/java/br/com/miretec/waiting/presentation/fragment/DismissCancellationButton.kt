/*
 * Sets up a negative dialog button with the dismiss_cancellation_dialog label from the fragment
 * and the shared DismissCancellationListener, so a tap only closes the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class DismissCancellationButton(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.apply {
            text = fragment.getString(StringResourceIds.dismiss_cancellation_dialog)
            listener = DismissCancellationListener.DISMISS_LISTENER
        }
    }
}
