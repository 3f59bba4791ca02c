package payment.navigation

import androidx.fragment.app.FragmentManager

interface LoyaltyNavigator {
    /**
     * Only showCart and the dialog form of openLoyalty take a FragmentManager; the other actions
     * receive no host.
     */
    fun showCart(fragmentManager: FragmentManager, merchantId: String)
    fun openCheckout(merchantId: String)
    fun openOrder(orderId: String)
    fun closeDialog()

    /** Opens the loyalty programme list, tracked under the given access point. */
    fun openLoyalty(accessPoint: String)

    /** Opens the loyalty list from a deep link. */
    fun openLoyalty()

    /** Shows the loyalty dialog of a merchant's programme in the given manager. */
    fun openLoyalty(fragmentManager: FragmentManager?, merchantId: String)

    /** Opens the loyalty details of one merchant. */
    fun openLoyaltyDetail(merchantId: String)
}
