/*
 * Sets up the bag alert's positive button with its label string and a click handler that confirms
 * the alert through the fragment's view model.
 */
package br.com.miretec.restaurant.view

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.StringResources

internal class BagAlertPositiveButton(private val fragment: RestaurantMenuFragment) : Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(positiveButton: DialogButtonBuilder) = positiveButton.run {
        setText(fragment.getString(StringResources.bag_alert_positive_button))
        setListener(BagAlertPositiveClick(fragment))
    }
}
