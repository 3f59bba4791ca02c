/*
 * Reports a cancel of the club bottom sheet to the view model as a ClubBottomSheetClick with
 * DialogButton.CANCEL, tagged with the sheet's action string.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.merchant.cart.DialogButton
import deliverymode.MerchantAction
import kotlin.jvm.internal.Lambda

internal class ClubBottomSheetCancelClick(
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) {
        fragment.run {
            // Only the view model is notified, and the dialog argument is not touched.
            RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.ClubBottomSheetClick(action, DialogButton.CANCEL))
        }
    }
}
