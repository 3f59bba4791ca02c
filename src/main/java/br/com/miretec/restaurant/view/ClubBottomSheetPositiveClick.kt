/*
 * Handles the club sheet's primary button in three steps. It reports a POSITIVE click, asks the
 * view model to execute the navigation route named by the same action string, and then closes the
 * dialog.
 */
package br.com.miretec.restaurant.view

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.merchant.cart.DialogButton
import deliverymode.MerchantAction
import kotlin.jvm.internal.Lambda

internal class ClubBottomSheetPositiveClick(
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(dialog: SimpleBottomDialog) {
        fragment.run {
            RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.ClubBottomSheetClick(action, DialogButton.POSITIVE))
            // The same action string serves both as the click tag above and as the route to
            // execute here, and the click is dispatched first.
            RestaurantMenuFragment.getViewModelOf(fragment).dispatchViewAction(MerchantAction.ExecuteNavigationRoute(action))
            dialog.dismiss()
        }
    }
}
