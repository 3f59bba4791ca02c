/*
 * Opens the restaurant-closed dialog through the RestaurantClosedDialogNavigation contract,
 * passing the merchant name and the next opening time as dialog arguments.
 */
package app.restaurant.navigation

import androidx.fragment.app.FragmentManager
import app.banner3.OrderListNavigator
import app.listtoolbar.MerchantClosedDialogArgs
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment
import payment.navigation.RestaurantClosedDialogNavigation

class RestaurantClosedNavigator(private val orderListNavigator: OrderListNavigator) : RestaurantClosedDialogNavigation {
    override fun show(fragmentManager: FragmentManager, nextOpen: OpeningHourEntity?, merchantName: String?) {
        // closeAtTime takes the time of nextOpen's openingTime, and it is null when nextOpen or
        // its openingTime is null.
        RestaurantClosedDialogFragment.show(
            fragmentManager,
            MerchantClosedDialogArgs(
                closeAtTime = nextOpen?.openingTime?.time,
                merchantName = merchantName
            )
        )
    }
}
