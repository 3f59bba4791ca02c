/*
 * Sets up the store-closed dialog's positive button with its label string and a click handler that
 * sends two actions to the view model.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResources

internal class StoreClosedPositiveButton(private val fragment: RestaurantMenuFragment) :
    Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(positiveButton: DialogButtonBuilder) {
        positiveButton.setText(fragment.getString(StringResources.store_closed_dialog_positive_button))
        // Each setup builds a new handler that keeps the fragment, so it can reach the view model
        // when clicked.
        positiveButton.setListener(StoreClosedPositiveClick(fragment))
    }
}
