/*
 * Sets up a negative dialog button with the cancel label, read from the fragment at invoke time,
 * and the shared DismissListener, so a tap only closes the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class CancelNegativeButton(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.apply {
            text = fragment.getString(StringResourceIds.park_error_dialog_cancel)
            listener = DismissListener.DISMISS_LISTENER
        }
    }
}
