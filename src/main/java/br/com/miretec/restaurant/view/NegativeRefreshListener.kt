/*
 * When clicked, makes the fragment's menu adapter redraw all its rows and then dismisses the
 * dialog. This has the same effect as CancelRefreshListener.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal class NegativeRefreshListener(
    private val fragment: RestaurantMenuFragment,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        notifyAdapterAndDismiss(dialog)
    }

    private fun notifyAdapterAndDismiss(dialog: SimpleBottomDialog) {
        fragment.adapter.notifyDataSetChanged()
        dialog.dismiss()
    }
}
