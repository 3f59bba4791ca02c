package payment.navigation

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation3.LoadState

/**
 * Feature actions navigator.
 */
interface FeatureNavigator {

    /**
     * Opens the merchant page
     *
     * @param merchantId
     * @param merchantName
     * @param origin
     */
    fun openMerchant(
        merchantId: String,
        merchantName: String,
        origin: String,
        caller: Fragment,
        fm: FragmentManager
    )

    /**
     * Try to open a given deeplink

     * @param deeplink
     */
    fun openDeeplink(deeplink: String)

    /**
     * Show the share dialog
     * @param activity Activity to provide the chooser clipboard config
     */
    fun shareContent(
        activity: Activity,
        clipboard: Context,
        anchor: View
    )

    /**
     * Unlike the other actions, this takes no Fragment, Activity or FragmentManager. status
     * carries the LoadState passed for the named screen.
     */
    fun openTrackedScreen(
        screenName: String,
        status: LoadState
    )
}
