/*
 * When invoked, makes the whole menu adapter redraw. The dialog argument goes unused, so the
 * dialog is neither dismissed nor changed here.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal class RefreshAdapterListener(
    private val fragment: RestaurantMenuFragment,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        refreshMenuAdapter(dialog)
    }

    private fun refreshMenuAdapter(it: SimpleBottomDialog) {
        fragment.adapter.notifyDataSetChanged()
    }
}
