/*
 * Handles the confirm choice of a bag-items confirmation dialog. It closes the dialog first, then
 * asks the view model to add the action's menu item from the menu, passing the action's bag origin
 * along.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MenuViewModel

internal class ConfirmYesListener(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowBagItemsConfirmation,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        onConfirmClicked(dialog)
    }

    private fun onConfirmClicked(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        fragment.viewModel.addItemsFromMenu(action.menuItemModel, action.bagOrigin)
    }
}
