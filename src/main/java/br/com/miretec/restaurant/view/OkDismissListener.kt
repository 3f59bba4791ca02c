/*
 * A stateless singleton handler that dismisses the given dialog; every OkButtonConfigurer reuses
 * this one instance.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal object OkDismissListener : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        onOkDismissed(dialog)
    }

    private fun onOkDismissed(it: SimpleBottomDialog) {
        it.dismiss()
    }
}
