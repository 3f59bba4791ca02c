/*
 * Handles the club sheet's secondary button by dispatching a ClubBottomSheetClick with
 * DialogButton.NEGATIVE and the action string to the view model, then closing the dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.merchant.cart.DialogButton
import deliverymode.MerchantAction
import kotlin.jvm.internal.Lambda

internal class ClubBottomSheetNegativeClick(
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) {
        fragment.run {
            RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.ClubBottomSheetClick(action, DialogButton.NEGATIVE))
            // The dispatch comes before dismiss, so the click is reported while the dialog is
            // still open.
            dialog.dismiss()
        }
    }
}
