package checkout.plugin

import android.content.Context
import norlalix.NorlaLix
import app.cart.CheckoutType
import app.data.source.CheckoutConfig
import app.data.source.CheckoutFeatureFlags
import app.di.grocery.PluginCheckoutViewModel
import app.checkout.usecase2.UpdateCheckoutHandler
import app.providers3.GetCurrentCheckout
import app.purchase.error.PurchaseError
import app.ui.UiText
import app.wiring2.AnalyticsTracker
import altevio.CheckoutNavigatorRegistry
import kotlinx.coroutines.CoroutineScope

typealias PluginContext = PluginContext2

/**
 * Context provided to each plugin for initialization and interaction.
 */
data class PluginContext2(
    val applicationContext: Context,

    // Core checkout ViewModel
    val pluginCheckoutViewModel: PluginCheckoutViewModel,

    // Provides access to registered checkout screen navigators
    val checkoutNavigators: CheckoutNavigatorRegistry,

    // Allows plugins to update bag visibility
    val bagVisibility: AnalyticsTracker,

    val coroutineScope: CoroutineScope,

    // Feature flag service
    private val checkoutFeatureFlagService: CheckoutFeatureFlags,

    // Remote config service for runtime configuration values
    private val checkoutRemoteConfigService: CheckoutConfig,

    // Identifies the checkout
    val checkoutId: CheckoutType,

    val getCurrentCart: GetCurrentCheckout,

) : UpdateCheckoutHandler {

    val viewModel: PluginCheckoutViewModel get() = pluginCheckoutViewModel

    val checkoutType: CheckoutType get() = checkoutId

    val currentCart: GetCurrentCheckout get() = getCurrentCart

    /**
     * The received message is shown to the user as text through the checkout ViewModel. It is not
     * used as an id here.
     */
    override fun onCartIdReceived(message: String) {
        pluginCheckoutViewModel.dispatchViewAction(NorlaLix.ShowMessageState(UiText(message)))
    }

    /**
     * Purchase errors are routed to the checkout ViewModel's error handling. This handler holds no
     * error state of its own.
     */
    override fun onError(error: PurchaseError) {
        pluginCheckoutViewModel.handleCheckoutError(error)
    }


    /**
     * Continuing to purchase re-runs the checkout button action, so whatever that action currently
     * does applies here too.
     */
    override fun onContinueToPurchase() {
        pluginCheckoutViewModel.executeButtonAction()
    }
}
