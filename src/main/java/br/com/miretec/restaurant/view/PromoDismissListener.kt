/*
 * Handles the negative choice of the promo dialog by dispatching OnPreferVoucherOverItem, which
 * carries only the action's restaurant.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MerchantAction
import deliverymode.MenuViewModel

internal class PromoDismissListener(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowRestaurantMenu,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        onPromoDismissClicked(dialog)
    }

    private fun onPromoDismissClicked(dialog: SimpleBottomDialog) {
        // Unlike the confirm path, this dispatch happens before the dismiss, and the menu item is
        // not forwarded.
        fragment.viewModel.dispatchViewAction(
            MerchantAction.OnPreferVoucherOverItem(action.restaurantModel)
        )
        dialog.dismiss()
    }
}
