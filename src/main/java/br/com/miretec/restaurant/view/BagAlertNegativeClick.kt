/*
 * Handles the bag alert's negative button with the same steps as the cancel handler. It reports
 * the dismissal to the view model, redraws the menu list and closes the dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class BagAlertNegativeClick(private val fragment: RestaurantMenuFragment) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) = fragment.run {
        RestaurantMenuFragment.getViewModelOf(fragment).onBagAlertDismissed()
        RestaurantMenuFragment.getAdapterOf(fragment).notifyDataSetChanged()
        dialog.dismiss()
    }
}
