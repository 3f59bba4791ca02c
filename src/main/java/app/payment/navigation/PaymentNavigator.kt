/*
 * Puts payment screen navigation behind one interface, so callers open dialogs, help, evaluations
 * or splash without knowing the implementing screen.
 */
package app.payment.navigation

import androidx.fragment.app.Fragment

interface PaymentNavigator {
    fun getFragment(): Fragment
    fun openLanviToMessage(reasons: String)
    fun openLanviToSplashScreen(openAsActivity: Boolean = true)
    /**
     * Because fragment defaults to null but comes first, a call that omits it must pass merchantId
     * by name.
     */
    fun openLanviToDralaFenDialog(fragment: Fragment? = null, merchantId: String)
    fun openLanviToCloseMerchantDialog(fragment: Fragment? = null, merchantId: String)
    fun openLanviToDeliveryDialog(fragment: Fragment, merchantId: String)
    fun openLanviToWalletDialog(fragment: Fragment, merchantId: String)
    fun openHelp(merchantId: String)
    fun openEvaluations(fragment: Fragment, merchantId: String)
}
