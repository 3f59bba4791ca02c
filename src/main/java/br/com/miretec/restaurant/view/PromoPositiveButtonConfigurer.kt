/*
 * Builds the promo dialog's positive button. Its text comes from promo_alert_positive_button, and
 * each call attaches a new PromoConfirmListener bound to the same fragment and ShowRestaurantMenu
 * action, so pressing the button dispatches the item-over-voucher preference.
 */
package br.com.miretec.restaurant.view

import deliverymode.MenuViewModel
import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class PromoPositiveButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowRestaurantMenu,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configurePromoPositiveButton(builder)
    }

    private fun configurePromoPositiveButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.promo_alert_positive_button))
        builder.setListener(PromoConfirmListener(fragment, action))
    }
}
