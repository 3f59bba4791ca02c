/*
 * Routes the loyalty flows to their screens. The list and detail screens go onto the back stack
 * through Navigator2, and the loyalty dialog is shown or dismissed in a fragment manager. Bag,
 * checkout and order detail are handed to their own navigators. The dialog is looked up by the
 * qualified name of its class used as a tag. If no fragment has that tag, or the fragment is not a
 * DialogFragment, nothing is dismissed. Checkout and order actions dismiss the dialog first and
 * then open their screen.
 */
package app.loyalty.navigation

import altevio.CheckoutStackNavigator
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.bag.BagOrigin
import app.bag.ListType
import app.di3.AccountEntryPoint
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.commerce.CommerceType
import javax.inject.Provider
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDetailFragment
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDialog
import br.com.miretec.loyalty.presentation.view.fragment.LoyaltyListFragment
import loyalty2.LoyaltyListArgs
import navigation.Navigator
import navigation.Navigator2
import payment.navigation.LoyaltyNavigator
import service.di.OrderDetailNavigator
import service.di.OrderDetailsAccessPoint
import velmeria.BagNavigator

class LoyaltyNavigatorImpl(
    private val navigator: Navigator2,
    // Asked for only when their action runs, so the loyalty screens open without them.
    private val bagNavigator: Provider<BagNavigator>,
    private val checkoutNavigator: Provider<CheckoutStackNavigator>,
    private val orderDetailNavigator: Provider<OrderDetailNavigator>
) : LoyaltyNavigator {

    /**
     * Leaves the loyalty dialog shown in the given manager and opens the merchant's bag.
     */
    override fun showCart(fragmentManager: FragmentManager, merchantId: String) {
        // Uses the caller's fragment manager, not the navigator's one as closeDialog does.
        dismissDialog(fragmentManager)
        // Opens the bag for groceries with a slide transition and a loyalty origin, analytics page
        // and list context.
        bagNavigator.get().openBag(
            merchantId,
            null,
            BagOrigin(ListType.LOYALTY, BagOrigin.loyaltyOrigin()),
            AnalyticsPage.LOYALTY,
            ListContext.LoyaltyList,
            null,
            CommerceType.GROCERIES,
            Navigator2.TransitionType.SLIDE,
            null
        )
    }

    override fun openCheckout(merchantId: String) {
        // Dismisses the dialog through the navigator's fragment manager before the checkout stack
        // opens.
        closeDialog()
        checkoutNavigator.get().openCheckoutStack()
    }

    override fun openOrder(orderId: String) {
        closeDialog()
        // The order details are opened as reached from the user area, not from the order list.
        orderDetailNavigator.get().openOrderDetails(orderId, OrderDetailsAccessPoint.USER_AREA, fromOrderList = false)
    }

    /**
     * Dismisses the loyalty dialog, found under its class name in the navigator's fragment manager.
     */
    override fun closeDialog() {
        // Does nothing when the navigator has no fragment manager.
        navigator.getFragmentManager()?.let(::dismissDialog)
    }

    private fun dismissDialog(manager: FragmentManager) {
        (manager.findFragmentByTag(LoyaltyDialog::class.qualifiedName) as? DialogFragment)?.dismiss()
    }

    override fun openLoyalty(accessPoint: String) {
        // The access point is wrapped in LoyaltyListArgs under the fragment argument key, and the
        // list is added to the back stack.
        navigator.showFragmentOfType(
            clazz = LoyaltyListFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to LoyaltyListArgs(accessPoint)),
            addToBackStack = true,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    override fun openLoyaltyDetail(merchantId: String) {
        // Unlike the list, the detail screen receives the bare merchant id under the same argument
        // key.
        navigator.showFragmentOfType(
            clazz = LoyaltyDetailFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to merchantId),
            addToBackStack = true,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    override fun openLoyalty() {
        // Without an access point, the list replaces the current fragment and is marked as reached
        // from a deep link; the stack is not cleared.
        navigator.replaceFragmentOfType(
            appDestination = null,
            clazz = LoyaltyListFragment::class.java,
            bundle = bundleOf("ifood:fragment:arg" to LoyaltyListArgs(AccountEntryPoint.DEEPLINK.label)),
            addToBackStack = true,
            tag = null,
            clearStack = false,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    override fun openLoyalty(manager: FragmentManager?, merchantId: String) {
        // With a null manager the dialog is not shown.
        manager?.let { LoyaltyDialog.show(it, merchantId) }
    }
}
