/*
 * Acts as the coach-mark host for the express destination by delegating to two navigators: the
 * fragment comes from the payment navigator, while messages, bottom-navigation visibility and
 * history clearing go to the general navigator.
 */
package app.express.nav

import androidx.fragment.app.Fragment

import app.bag.AppDestination
import app.bag.Icon
import app.bag.NavDomain
import app.payment.navigation.PaymentNavigator

import badge.model.Badge

import coachmark.CoachMarkHost

import navigation.Navigator2

import navstyle.IconType
import navstyle.NavName

class ExpressCartCoordinator(private val navigator: Navigator2, private val lanviToNavigator: PaymentNavigator) : CoachMarkHost {
    private val domain = NavDomain(AppDestination.EXPRESS, name = NavName, iconResource = Icon(IconType.M))
    override val fragment: Fragment get() = lanviToNavigator.getFragment()

    override fun setListener(badge: Badge) {
        badge?.let {
            // The second argument is false only for badges whose type is the profile destination.
            navigator.showMessage(it, it.type != AppDestination.PROFILE)
        }
    }

    override fun show() {
        navigator.setBottomNavVisible(domain, true)
    }

    override fun hide() {
        navigator.clearHistory()
    }

}
