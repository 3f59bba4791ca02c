/*
 * Implements OrderListNavigator by delegating: the order list comes from OrderListFragment.create
 * and is handed to the injected Navigator with a slide transition, while the dialog takes its args
 * from the caller's inputs.
 */
package app.banner3

import merchant.click.AccessPoint
import androidx.fragment.app.Fragment
import br.com.miretec.order.list.presentation.dialog.UnavailableOnAddressDialogFragment
import br.com.miretec.order.list.presentation.fragment.OrderListFragment
import app.bag.AppDestination
import navigation.Navigator
import unavailable.UnavailableOnAddressDialogArgs

class OrderListNavigatorImpl(
    private val navigator: Navigator
) : OrderListNavigator {

    override fun createOrderListFragment(accessPoint: AccessPoint): Fragment =
        OrderListFragment.create(accessPoint)

    /**
     * Goes through createOrderListFragment, so both entry points build the fragment the same way.
     */
    override fun openOrders(accessPoint: AccessPoint) {
        navigator.showFragment(
            appDestination = AppDestination.ORDERS,
            fragment = createOrderListFragment(accessPoint),
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    override fun showUnavailableOnAddress(
        target: Fragment,
        merchantAddress: String,
        currentAddress: String,
        tag: String?
    ) {
        // Args are positional: merchantAddress first, then currentAddress, then tag.
        UnavailableOnAddressDialogFragment.show(
            targetFragment = target,
            args = UnavailableOnAddressDialogArgs(merchantAddress, currentAddress, tag)
        )
    }
}
