/*
 * Handles the positive choice of the promo dialog. It closes the dialog first, then dispatches
 * OnPreferItemOverVoucher with the restaurant, menu item, address availability and bag origin, all
 * taken from the ShowRestaurantMenu action it was built with.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MerchantAction
import deliverymode.MenuViewModel

internal class PromoConfirmListener(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowRestaurantMenu,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        onPromoConfirmClicked(dialog)
    }

    private fun onPromoConfirmClicked(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        fragment.viewModel.dispatchViewAction(
            MerchantAction.OnPreferItemOverVoucher(
                action.restaurantModel,
                action.menuItemModel,
                action.isAvailableOnAddress,
                action.bagOrigin,
            )
        )
    }
}
