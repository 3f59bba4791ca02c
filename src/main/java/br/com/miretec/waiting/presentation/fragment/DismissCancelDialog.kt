/*
 * Stateless click listener that closes the dialog and dispatches nothing.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal object DismissCancelDialog : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
    }
}
