/*
 * Closes the dialog, then asks the view model to add the action's menu item with its bag origin
 * through addItemsFromShoppingList. This is the shopping-list counterpart of the addItemsFromMenu
 * call in ConfirmYesListener.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MenuViewModel

internal class ScheduledAddConfirmListener(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowBagItems,
) : Function1<SimpleBottomDialog, Unit> {
    override fun invoke(dialog: SimpleBottomDialog) {
        onScheduledAddConfirmed(dialog)
    }

    private fun onScheduledAddConfirmed(dialog: SimpleBottomDialog) {
        dialog.dismiss()
        fragment.viewModel.addItemsFromShoppingList(action.menuItemModel, action.bagOrigin)
    }
}
