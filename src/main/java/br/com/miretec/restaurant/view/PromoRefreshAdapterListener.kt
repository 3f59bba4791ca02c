/*
 * Makes the fragment's menu adapter redraw every row. Unlike the refresh-and-dismiss listeners, it
 * does not dismiss the dialog passed in.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog

internal class PromoRefreshAdapterListener(
    private val fragment: RestaurantMenuFragment,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        refreshPromoAdapter(dialog)
    }

    private fun refreshPromoAdapter(it: SimpleBottomDialog) {
        fragment.adapter.notifyDataSetChanged()
    }
}
