/*
 * Sets up a dialog button with the localized cancel text and a listener that makes the menu
 * adapter redraw its rows before it dismisses the dialog.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class CancelButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configureCancelButton(builder)
    }

    private fun configureCancelButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.cancel))
        builder.setListener(CancelRefreshListener(fragment))
    }
}
