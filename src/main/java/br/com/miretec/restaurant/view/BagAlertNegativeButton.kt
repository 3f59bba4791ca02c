/*
 * Sets up the bag alert's negative button with the "no" string as its label and a click handler
 * that dismisses the alert without confirming it.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResources

internal class BagAlertNegativeButton(private val fragment: RestaurantMenuFragment) : Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(negativeButton: DialogButtonBuilder) = negativeButton.run {
        setText(fragment.getString(StringResources.no))
        // Each setup builds a new handler that keeps the fragment, so it can reach the fragment's
        // view model and adapter.
        setListener(BagAlertNegativeClick(fragment))
    }
}
