/*
 * Handles the store-overloaded dialog's positive button. It tells the view model the delivery
 * method sheet was dismissed, then asks it to show the STORE_OVERLOADED dialog, and finally closes
 * this dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MerchantAction
import app.express.DialogType
import kotlin.jvm.internal.Lambda

internal class StoreOverloadedPositiveClick(private val fragment: RestaurantMenuFragment) :
    Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) {
        RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.DeliveryMethodSheetDismissed)
        // Dispatched after DeliveryMethodSheetDismissed, so the view model receives the two
        // actions in that order.
        RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.ShowDialog(DialogType.STORE_OVERLOADED))
        dialog.dismiss()
    }
}
