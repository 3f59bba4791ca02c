/*
 * Builds the yes button of the bag-items confirmation dialog with the localized yes text. Each
 * call creates a ConfirmYesListener holding the fragment and the ShowBagItemsConfirmation action,
 * which dismisses the dialog and then adds the item from the menu.
 */
package br.com.miretec.restaurant.view

import deliverymode.MenuViewModel
import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class YesButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowBagItemsConfirmation,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configureYesButton(builder)
    }

    private fun configureYesButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.yes))
        builder.setListener(ConfirmYesListener(fragment, action))
    }
}
