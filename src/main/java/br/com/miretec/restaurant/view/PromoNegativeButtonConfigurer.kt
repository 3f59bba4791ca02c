/*
 * Builds the promo dialog's negative button. Its text comes from promo_alert_negative_button, and
 * each call attaches a new PromoDismissListener bound to the same fragment and ShowRestaurantMenu
 * action, so pressing the button dispatches the voucher-over-item preference.
 */
package br.com.miretec.restaurant.view

import deliverymode.MenuViewModel
import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class PromoNegativeButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
    private val action: MenuViewModel.Action.ShowRestaurantMenu,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configurePromoNegativeButton(builder)
    }

    private fun configurePromoNegativeButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.promo_alert_negative_button))
        builder.setListener(PromoDismissListener(fragment, action))
    }
}
