/*
 * A stateless singleton click handler that only dismisses the dialog it is given and does nothing
 * else.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal object DismissDialogListener : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        dismissDialog(dialog)
    }

    private fun dismissDialog(it: SimpleBottomDialog) {
        it.dismiss()
    }
}
