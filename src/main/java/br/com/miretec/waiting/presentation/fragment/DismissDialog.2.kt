package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

/**
 * Shared dismiss-only listener; it dispatches no view action, so tapping just closes the dialog.
 */
internal object DismissDialog : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        dialog.dismiss()
    }
}
