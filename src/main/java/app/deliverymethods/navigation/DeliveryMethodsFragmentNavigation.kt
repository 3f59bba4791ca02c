package app.deliverymethods.navigation

import androidx.fragment.app.Fragment
import app.bag.AppDestination
import delivery.navigation.DeliveryMethodsNavigationArgs

/**
 * Opens the delivery methods screen so the caller gets its outcome back by request code.
 */
interface DeliveryMethodsFragmentNavigation {

    /**
     * Show the "Delivery Methods" screen for result.
     * @param requestCode: the request code of the result
     * @param navigationArgs the navigation args
     * @param fragment: the calling fragment
     * @param destination: the destination
     */
    fun showDeliveryMethodsForResult(
        requestCode: Int,
        navigationArgs: DeliveryMethodsNavigationArgs,
        fragment: Fragment,
        destination: AppDestination? = null)
}
