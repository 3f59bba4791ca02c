/*
 * Sets up a dialog button with the address_alert_negative_button text. Its listener makes the
 * fragment's menu adapter redraw every row and then dismisses the dialog.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class NegativeButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configureNegativeButton(builder)
    }

    private fun configureNegativeButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.address_alert_negative_button))
        builder.setListener(NegativeRefreshListener(fragment))
    }
}
