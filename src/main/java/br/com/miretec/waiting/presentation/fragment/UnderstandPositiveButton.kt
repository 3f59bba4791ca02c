/*
 * Sets up a positive dialog button whose label is the given buttonTitle and whose listener,
 * ActionDialogConfirm, gets the fragment, the actionUrl and the same title.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda

internal class UnderstandPositiveButton(
    private val buttonTitle: String,
    private val fragment: WaitingFragment,
    private val actionUrl: String
) : Lambda<Unit>(1), (DialogButtonBuilder) -> Unit {
    override fun invoke(positiveButton: DialogButtonBuilder) {
        positiveButton.apply {
            text = buttonTitle
            listener = ActionDialogConfirm(fragment, actionUrl, buttonTitle)
        }
    }
}
