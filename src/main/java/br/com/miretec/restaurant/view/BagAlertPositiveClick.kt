/*
 * Handles the bag alert's positive button by confirming through the view model and closing the
 * dialog. Unlike the two dismiss paths, it does not redraw the menu list.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal class BagAlertPositiveClick(private val fragment: RestaurantMenuFragment) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) = fragment.run {
        RestaurantMenuFragment.getViewModelOf(fragment).onBagAlertConfirmed()
        dialog.dismiss()
    }
}
