/*
 * Lists what the host app must supply to the QuavoNor component: navigators, an account snapshot
 * loader, a remote config service, an analytics tracker and a ViewModel factory.
 */
package voucher

import androidx.lifecycle.ViewModelProvider
import app.wiring2.AnalyticsTracker
import account.actions.AccountSnapshotLoader
import app.faster.FasterRemoteConfigService
import navigation.Navigator2
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.PaymentNavigator

interface QuavoNorDependencies {
    /**
     * Go by each getter's return type, not its name, when wiring: getPreferences supplies the
     * PaymentNavigator, and getNetworkClient supplies the AnalyticsTracker.
     */
    fun getPreferences(): PaymentNavigator
    fun getAppTracker(): AccountSnapshotLoader
    fun getNavigationRouter(): FasterRemoteConfigService
    fun getLocationProvider(): AuthenticationNavigator
    fun getViewModelFactory(): ViewModelProvider.Factory
    fun getUserSession2(): Navigator2
    fun getConfigProvider(): FeatureNavigator
    fun getNetworkClient(): AnalyticsTracker
}
