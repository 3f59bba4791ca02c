/*
 * On tap, reopens the park number input for the fragment's current order, if any, and then closes
 * the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class RetryDismissListener(
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        // When orderUuid is null the input is skipped, but the dialog is still dismissed.
        fragment.orderUuid?.let {
            fragment.showParkNumberInput(it)
        }
        dialog.dismiss()
    }
}
