/*
 * Shows the closed-restaurant dialog on the calling fragment's child FragmentManager, passing the
 * next opening timestamp and merchant type through unchanged, nulls included.
 */
package navigation

import androidx.fragment.app.Fragment
import app.listtoolbar.MerchantClosedDialogArgs
import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment
import payment.navigation.OpeningTimeNavigator

class RestaurantClosedNavigator : OpeningTimeNavigator {

    override fun showOpeningTime(nextOpeningDateTimeStamp: Long?, merchantType: String?, fragment: Fragment) {
        RestaurantClosedDialogFragment.show(
            fragmentManager = fragment.childFragmentManager,
            args = MerchantClosedDialogArgs(nextOpeningDateTimeStamp, merchantType)
        )
    }
}
