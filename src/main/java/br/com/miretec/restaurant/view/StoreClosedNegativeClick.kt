/*
 * Handles the store-closed dialog's negative button by dispatching DismissDialog for
 * DialogType.STORE_CLOSED to the view model and then closing the dialog itself.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import deliverymode.MerchantAction
import app.express.DialogType
import kotlin.jvm.internal.Lambda

internal class StoreClosedNegativeClick(private val fragment: RestaurantMenuFragment) :
    Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) {
        RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.DismissDialog(DialogType.STORE_CLOSED))
        // The view model is told first, so its dialog state is updated before the view goes away.
        dialog.dismiss()
    }
}
