/*
 * Handles cancelling the bag alert by reporting it to the view model as dismissed, redrawing the
 * menu list and then closing the dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class BagAlertCancelClick(private val fragment: RestaurantMenuFragment) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) = fragment.run {
        RestaurantMenuFragment.getViewModelOf(fragment).onBagAlertDismissed()
        // Runs after the view model call, so every row is rebound once the dismissal has been
        // reported.
        RestaurantMenuFragment.getAdapterOf(fragment).notifyDataSetChanged()
        dialog.dismiss()
    }
}
