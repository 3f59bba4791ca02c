/*
 * Assembles checkout configurations. Implementers supply a vertical, a string resolver and one
 * configuration per country. The default factories fill in shared defaults, stamp the vertical,
 * and use version "1" unless told otherwise. get() returns the configuration for the current
 * flavor.
 */
package app.checkout2

import app.cart.TrackingEvent
import app.ids2.StringIds
import config.flavor.Flavor
import config.flavor.FlavorConfig

/**
 * Interface for checkout configuration providers.
 */
interface CheckoutConfigProvider {

    val vertical: app.cart.CheckoutType

    val colombiaConfig: app.cart.CheckoutConfiguration

    val brazilConfig: app.cart.CheckoutConfiguration

    fun getStringProvider(): app.ui.StringResolver

    fun createCheckoutConfig(
        version: String = "1",
        designName: String,
        pageConfigs: List<app.cart.CheckoutPageConfig>,
    ): app.cart.CheckoutConfiguration {
        return app.cart.CheckoutConfiguration(vertical, version, designName, pageConfigs)
    }

    /**
     * The default title is evaluated on each call that omits it, so it reads pageTitle through the
     * implementer's resolver at that moment.
     */
    fun createPageConfig(
        pageId: String,
        title: String? = getStringProvider().getString(StringIds.pageTitle),
        nextStepButtonTitle: String? = null,
        pluginConfigs: List<app.cart.CheckoutPluginConfig>,
    ): app.cart.CheckoutPageConfig {
        return app.cart.CheckoutPageConfig(pageId, title, nextStepButtonTitle, pluginConfigs)
    }

    fun createPluginConfig(
        id: TrackingEvent,
        version: String = "1",
        topDivider: app.cart.LineKind? = null,
        bottomDivider: app.cart.LineKind? = null,
    ): app.cart.CheckoutPluginConfig {
        return app.cart.CheckoutPluginConfig(id, version, topDivider, bottomDivider)
    }

    // Picks the configuration matching the country of the current flavor
    fun get(): app.cart.CheckoutConfiguration {
        // The when has no else branch, so adding a Flavor value stops this from compiling until
        // the value is handled here.
        return when (FlavorConfig.currentFlavor) {
            Flavor.BRAZIL -> brazilConfig
            Flavor.COLOMBIA -> colombiaConfig
        }
    }
}
