/*
 * Assembles the context handed to checkout plugins. It combines injected services with a view
 * model and coroutine scope supplied on each call. Every buildPluginContext call asks the mediator
 * for the current checkout id and builds a new PluginContext2 around it.
 */
package app.plugin

import android.content.Context
import app.cart.CheckoutType
import app.data.source.CheckoutConfig
import app.data.source.CheckoutFeatureFlags
import app.di.grocery.PluginCheckoutViewModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.providers3.GetCurrentCheckout
import app.wiring2.AnalyticsTracker
import checkout.plugin.PluginContext2
import altevio.CheckoutNavigatorRegistry
import kotlinx.coroutines.CoroutineScope

class PluginContextFactory(
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val checkoutFeatureFlagService: CheckoutFeatureFlags,
    private val checkoutNavigators: CheckoutNavigatorRegistry,
    private val bagVisibility: AnalyticsTracker,
    private val checkoutUpdateMediator: CheckoutUpdateMediator,
    private val applicationContext: Context,
    private val getCurrentCart: GetCurrentCheckout,
) {

    /**
     * The checkout id is read once per call, so each context holds the id current at build time;
     * build a new context to pick up a different checkout.
     */
    suspend fun buildPluginContext(
        pluginCheckoutViewModel: PluginCheckoutViewModel,
        coroutineScope: CoroutineScope
    ): PluginContext2 =
        checkoutUpdateMediator.getCurrentCheckoutId()
            .let { checkoutId ->
                PluginContext2(
                    applicationContext = applicationContext,
                    pluginCheckoutViewModel = pluginCheckoutViewModel,
                    checkoutNavigators = checkoutNavigators,
                    bagVisibility = bagVisibility,
                    coroutineScope = coroutineScope,
                    checkoutFeatureFlagService = checkoutFeatureFlagService,
                    checkoutRemoteConfigService = checkoutRemoteConfigService,
                    checkoutId = checkoutId ?: CheckoutType.STANDARD,
                    getCurrentCart = getCurrentCart
                )
            }
}
