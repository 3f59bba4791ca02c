/*
 * Builds the scheduled-add button of a bag-items dialog. Its text comes from
 * restaurant_menu_dish_scheduled_add, and it attaches a ScheduledAddConfirmListener bound to the
 * same fragment and ShowBagItems action, which adds the item through the shopping-list path.
 */
package br.com.miretec.restaurant.view

import deliverymode.MenuViewModel
import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class ScheduledAddButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowBagItems,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configureScheduledAddButton(builder)
    }

    private fun configureScheduledAddButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.restaurant_menu_dish_scheduled_add))
        builder.setListener(ScheduledAddConfirmListener(fragment, action))
    }
}
