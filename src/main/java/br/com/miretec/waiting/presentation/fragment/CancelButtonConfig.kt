/*
 * Sets up a dialog's negative button with the cancel label, read from the fragment's strings when
 * invoked, and the shared listener that only dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class CancelButtonConfig(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.apply {
            text = fragment.getString(StringResourceIds.park_error_dialog_cancel)
            listener = CancelDismissListener.DISMISS_LISTENER
        }
    }
}
