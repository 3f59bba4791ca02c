/*
 * Sets up the store-closed dialog's negative button with its label string and a click handler that
 * dismisses the dialog through the view model.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResources

internal class StoreClosedNegativeButton(private val fragment: RestaurantMenuFragment) :
    Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.setText(fragment.getString(StringResources.store_closed_dialog_negative_button))
        // A new handler per setup keeps the fragment so it can reach the view model when clicked.
        negativeButton.setListener(StoreClosedNegativeClick(fragment))
    }
}
