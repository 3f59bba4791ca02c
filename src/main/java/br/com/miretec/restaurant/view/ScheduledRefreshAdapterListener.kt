/*
 * Forces a full redraw of the fragment's menu adapter when invoked. The dialog argument is not
 * touched, so this handler does not close the dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal class ScheduledRefreshAdapterListener(
    private val fragment: RestaurantMenuFragment,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        refreshScheduledAdapter(dialog)
    }

    private fun refreshScheduledAdapter(it: SimpleBottomDialog) {
        fragment.adapter.notifyDataSetChanged()
    }
}
