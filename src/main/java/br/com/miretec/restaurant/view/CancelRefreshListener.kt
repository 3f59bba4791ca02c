/*
 * When clicked, makes the fragment's menu adapter rebind every row, then dismisses the dialog that
 * raised the click.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal class CancelRefreshListener(
    private val fragment: RestaurantMenuFragment,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        refreshAdapterAndDismiss(dialog)
    }

    private fun refreshAdapterAndDismiss(it: SimpleBottomDialog) {
        fragment.adapter.notifyDataSetChanged()
        it.dismiss()
    }
}
