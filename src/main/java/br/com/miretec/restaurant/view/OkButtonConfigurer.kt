/*
 * Sets a dialog button's text to the ok_alert string and attaches the shared OkDismissListener, so
 * pressing the button only closes the dialog.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import resources.StringResources

internal class OkButtonConfigurer(
    private val fragment: RestaurantMenuFragment,
) : Function1<DialogButtonBuilder, Unit> {
    override fun invoke(builder: DialogButtonBuilder) {
        configureOkButton(builder)
    }

    private fun configureOkButton(builder: DialogButtonBuilder) {
        builder.setText(fragment.getString(StringResources.ok_alert))
        builder.setListener(OkDismissListener)
    }
}
