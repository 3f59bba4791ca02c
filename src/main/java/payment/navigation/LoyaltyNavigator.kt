package payment.navigation

import androidx.fragment.app.FragmentManager

interface LoyaltyNavigator {
    /**
     * Only showCart takes a FragmentManager; the other actions receive no host.
     */
    fun showCart(fragmentManager: FragmentManager, merchantId: String)
    fun openCheckout(merchantId: String)
    fun openOrder(orderId: String)
    fun closeDialog()
}
