/*
 * Dismisses the dialog passed to it and nothing more, with a single shared stateless instance kept
 * in the companion for reuse.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class DismissListener : Lambda<Unit>(1), (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
    }

    companion object {
        val DISMISS_LISTENER = DismissListener()
    }
}
