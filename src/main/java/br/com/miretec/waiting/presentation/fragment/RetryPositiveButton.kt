/*
 * Sets up a positive dialog button with the try-again label and a RetryDismissListener bound to
 * this fragment, which reopens the park number input instead of dispatching a retry.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResourceIds

internal class RetryPositiveButton(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(positiveButton: DialogButtonBuilder) {
        positiveButton.apply {
            text = fragment.getString(StringResourceIds.park_error_dialog_try_again)
            listener = RetryDismissListener(fragment)
        }
    }
}
