package payment.navigation

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation3.LoadState
import featureorigin.FeatureOrigin

/**
 * Feature actions navigator.
 */
interface FeatureNavigator {

    /**
     * Opens the order list over the caller, saying that the merchant does not deliver to the
     * address.
     *
     * @param orderId
     * @param merchantAddress
     * @param addressAndNumber
     */
    fun openOrderList(
        orderId: String?,
        merchantAddress: String,
        addressAndNumber: String,
        targetFragment: Fragment,
        fragmentManager: FragmentManager
    )

    /**
     * Opens the waiting screen for the given scene

     * @param sceneTitle
     */
    fun openWaitingScreen(sceneTitle: String)

    /**
     * Opens an e-mail client, or warns over the anchor when there is none
     * @param activity Activity to provide the package manager for the chooser
     */
    fun openEmailClient(
        activity: Activity,
        context: Context,
        viewAnchor: View
    )

    /**
     * Unlike the other actions, this takes no Fragment, Activity or FragmentManager. accessPoint
     * carries the LoadState passed for the merchant's how-to-pay screen.
     */
    fun openHowToPayment(
        restaurantUuid: String,
        accessPoint: LoadState
    )

    /**
     * Opens the payment feature named by featureId from the origin's entry point.
     */
    fun openFeature(featureId: String, origin: FeatureOrigin)

    /**
     * Shows title and message in a dialog whose button opens the feature named by featureId.
     */
    fun openFeatureDialog(
        title: String,
        message: String,
        featureId: String,
        targetFragment: Fragment,
        fragmentManager: FragmentManager
    )
}
