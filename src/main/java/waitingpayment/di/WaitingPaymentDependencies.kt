package waitingpayment.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.banner3.OrderListNavigator
import app.help3.HelpRouter
import order.details.di.DefaultFeatureFlagCheckContract
import app.provider.service.WaitingNavigator
import app.wiring2.AnalyticsTracker
import altevio.AuthenticationFlow
import navigation.Navigator2

/**
 * Lists the objects the waiting payment component takes from its host, and each method returns one
 * instance. Dagger matches these provision methods by their return type, not by their names. For
 * that reason, changing a return type changes what the fragment receives, while renaming a method
 * changes nothing.
 */
interface WaitingPaymentDependencies {

    fun getApplication(): Application
    fun getNetworkClient(): AnalyticsTracker
    fun getViewModelFactory(): ViewModelProvider.Factory
    fun getResourceProvider(): HelpRouter
    fun getCardRepository(): OrderListNavigator
    fun getUserSession2(): Navigator2
    fun getNavigator(): AuthenticationFlow
    fun getConfigurationProvider(): DefaultFeatureFlagCheckContract
    fun getPaymentRepository(): WaitingNavigator
}
