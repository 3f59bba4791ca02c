/*
 * Builds the quick commerce checkout: for each country, a two-page configuration named
 * lanviToFallback, made of a short minimal page followed by a full page under one shared pageId.
 * Builders create plugin configs with createPluginConfig, wrap them with createPageConfig, and
 * pass the pages to createCheckoutConfig. The inherited get() then picks the country by flavor.
 * Both country getters are computed, so pages and resolved strings are rebuilt on every access.
 */
package app.checkout2

import app.cart.LineKind
import app.cart.TrackingEvent
import app.ids2.StringIds

/**
 * Quick Commerce checkout configuration provider.
 */
class LanviToCheckoutConfigProvider(private val stringResourceProvider: app.ui.StringResolver) :
    CheckoutConfigProvider {

    /**
     * Stamped on each configuration built here, through createCheckoutConfig.
     */
    override val vertical: app.cart.CheckoutType = app.cart.CheckoutType.QUICK_COMMERCE

    private fun buildLanviToMinimalPage(): app.cart.CheckoutPageConfig {
        // First page: 4 plugins from merchant to replacement mode, plus a next-step button. Items
        // and replacement mode end with a LINE divider.
        return createPageConfig(
            pageId = "quick_commerce_ifood",
            nextStepButtonTitle = getStringProvider().getString(StringIds.nextStepButtonTitle),
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(TrackingEvent.ITEMS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.REPLACEMENT_MODE, bottomDivider = LineKind.LINE),
            ),
        )
    }

    private fun buildLanviToFullPage(): app.cart.CheckoutPageConfig {
        // Second page: 13 plugins from merchant to DROP_POINT. It has no button title, so that
        // field stays null. Bottom LINE dividers appear only after address, delivery methods,
        // payment and voucher.
        return createPageConfig(
            pageId = "quick_commerce_ifood",
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.DELIVERY_MODE),
                createPluginConfig(TrackingEvent.ADDRESS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DELIVERY_METHODS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.PAYMENT, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DOCUMENT),
                createPluginConfig(TrackingEvent.ACCOUNT),
                createPluginConfig(TrackingEvent.VOUCHER, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.SUMMARY),
                createPluginConfig(TrackingEvent.CAMPAIGN),
                createPluginConfig(TrackingEvent.ALCOHOLIC_ITEM_WARNING),
                createPluginConfig(TrackingEvent.CONFIRM_PURCHASE),
                createPluginConfig(TrackingEvent.DROP_POINT),
            ),
        )
    }

    // Colombia private builders
    private fun buildLanviToColombiaMinimalPage(): app.cart.CheckoutPageConfig {
        // Same plugins, order and button text as buildLanviToMinimalPage, so a change meant for
        // both countries must be made in both builders.
        return createPageConfig(
            pageId = "quick_commerce_ifood",
            nextStepButtonTitle = getStringProvider().getString(StringIds.nextStepButtonTitle),
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(TrackingEvent.ITEMS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.REPLACEMENT_MODE, bottomDivider = LineKind.LINE),
            ),
        )
    }

    private fun buildLanviToColombiaFullPage(): app.cart.CheckoutPageConfig {
        // Matches buildLanviToFullPage plugin for plugin, DROP_POINT included, so the two
        // countries currently yield equal page content.
        return createPageConfig(
            pageId = "quick_commerce_ifood",
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.DELIVERY_MODE),
                createPluginConfig(TrackingEvent.ADDRESS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DELIVERY_METHODS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.PAYMENT, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DOCUMENT),
                createPluginConfig(TrackingEvent.ACCOUNT),
                createPluginConfig(TrackingEvent.VOUCHER, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.SUMMARY),
                createPluginConfig(TrackingEvent.CAMPAIGN),
                createPluginConfig(TrackingEvent.ALCOHOLIC_ITEM_WARNING),
                createPluginConfig(TrackingEvent.CONFIRM_PURCHASE),
                createPluginConfig(TrackingEvent.DROP_POINT),
            ),
        )
    }

    // Colombia overrides
    override val colombiaConfig: app.cart.CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "lanviToFallback",
            pageConfigs = listOf(
                buildLanviToColombiaMinimalPage(),
                buildLanviToColombiaFullPage(),
            ),
        )

    /**
     * Page order is minimal then full, as for Colombia.
     */
    override val brazilConfig: app.cart.CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "lanviToFallback",
            pageConfigs = listOf(
                buildLanviToMinimalPage(),
                buildLanviToFullPage(),
            ),
        )

    /**
     * Source of the next-step button text and, through createPageConfig's default, of every page
     * title built here.
     */
    override fun getStringProvider(): app.ui.StringResolver {
        return stringResourceProvider
    }

    companion object
}
