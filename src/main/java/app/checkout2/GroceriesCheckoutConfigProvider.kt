/*
 * Builds the groceries checkout for two countries from fixed page recipes. Each recipe lists
 * plugin configs in order and wraps them with createPageConfig, all under one shared pageId and
 * the default page title. The country getters combine recipes into a configuration with design
 * name groceriesFallback, and the inherited get() chooses between them by flavor. Both country
 * configs are computed properties, so every access rebuilds the pages and resolves the strings
 * again through the injected resolver.
 */
package app.checkout2

import app.ids2.StringIds

/**
 * Groceries checkout configuration provider.
 */
class GroceriesCheckoutConfigProvider(private val stringResourceProvider: app.ui.StringResolver) :
    CheckoutConfigProvider {

    /**
     * Stamped on every configuration this class builds, through the inherited
     * createCheckoutConfig.
     */
    override val vertical: app.cart.CheckoutType = app.cart.CheckoutType.GROCERIES

    // Private builders
    private fun buildGroceriesMainPage(): app.cart.CheckoutPageConfig {
        // This is the first Brazil page, with 11 plugins that stop before payment. Only address,
        // delivery methods, items, replacement mode and voucher get a bottom LINE divider; the
        // others keep the null default, and no plugin here sets a top divider. The
        // nextStepButtonTitle string is read from the resolver each time this builder runs.
        return createPageConfig(
            pageId = "groceries_ifood",
            nextStepButtonTitle = getStringProvider().getString(StringIds.nextStepButtonTitle),
            pluginConfigs = listOf(
                createPluginConfig(app.cart.TrackingEvent.DELIVERY_MODE),
                createPluginConfig(app.cart.TrackingEvent.ADDRESS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.DELIVERY_METHODS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.MERCHANT),
                createPluginConfig(app.cart.TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(app.cart.TrackingEvent.ITEMS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.REPLACEMENT_MODE, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.VOUCHER, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.SUMMARY),
                createPluginConfig(app.cart.TrackingEvent.CAMPAIGN),
                createPluginConfig(app.cart.TrackingEvent.ACCOUNT),
            ),
        )
    }

    /**
     * Brazil-only middle page holding just the cross-selling plugin, with its own next-step button
     * text. Colombia has no counterpart, so the Brazil configuration has three pages and the
     * Colombia one has two.
     */
    private fun buildGroceriesBridaNixPage(): app.cart.CheckoutPageConfig {
        return createPageConfig(
            pageId = "groceries_ifood",
            nextStepButtonTitle = getStringProvider().getString(StringIds.bridaNixNextStepButtonTitle),
            pluginConfigs = listOf(createPluginConfig(app.cart.TrackingEvent.GROCERIES_CROSS_SELLING)),
        )
    }

    /**
     * Last Brazil page. No nextStepButtonTitle is passed, so it stays null; the page runs from
     * merchant through payment and confirmation and ends with DROP_POINT.
     */
    private fun buildGroceriesVoucherPage(): app.cart.CheckoutPageConfig {
        return createPageConfig(
            pageId = "groceries_ifood",
            pluginConfigs = listOf(
                createPluginConfig(app.cart.TrackingEvent.MERCHANT),
                createPluginConfig(app.cart.TrackingEvent.VOUCHER, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.SUMMARY),
                createPluginConfig(app.cart.TrackingEvent.CAMPAIGN),
                createPluginConfig(app.cart.TrackingEvent.PAYMENT, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.DOCUMENT),
                createPluginConfig(app.cart.TrackingEvent.CONFIRM_PURCHASE),
                createPluginConfig(app.cart.TrackingEvent.DROP_POINT),
            ),
        )
    }

    // Colombia private builders
    private fun buildGroceriesColombiaMainPage(): app.cart.CheckoutPageConfig {
        // Same as the Brazil main page except that REPLACEMENT_MODE is left out, giving 10 plugins
        // instead of 11 with the same divider placement.
        return createPageConfig(
            pageId = "groceries_ifood",
            nextStepButtonTitle = getStringProvider().getString(StringIds.nextStepButtonTitle),
            pluginConfigs = listOf(
                createPluginConfig(app.cart.TrackingEvent.DELIVERY_MODE),
                createPluginConfig(app.cart.TrackingEvent.ADDRESS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.DELIVERY_METHODS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.MERCHANT),
                createPluginConfig(app.cart.TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(app.cart.TrackingEvent.ITEMS, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.VOUCHER, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.SUMMARY),
                createPluginConfig(app.cart.TrackingEvent.CAMPAIGN),
                createPluginConfig(app.cart.TrackingEvent.ACCOUNT),
            ),
        )
    }

    /**
     * Differs from the Brazil voucher page by adding ALCOHOLIC_ITEM_WARNING before
     * CONFIRM_PURCHASE and dropping DROP_POINT, so both pages still hold 8 plugins.
     */
    private fun buildGroceriesColombiaVoucherPage(): app.cart.CheckoutPageConfig {
        return createPageConfig(
            pageId = "groceries_ifood",
            pluginConfigs = listOf(
                createPluginConfig(app.cart.TrackingEvent.MERCHANT),
                createPluginConfig(app.cart.TrackingEvent.VOUCHER, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.SUMMARY),
                createPluginConfig(app.cart.TrackingEvent.CAMPAIGN),
                createPluginConfig(app.cart.TrackingEvent.PAYMENT, bottomDivider = app.cart.LineKind.LINE),
                createPluginConfig(app.cart.TrackingEvent.DOCUMENT),
                createPluginConfig(app.cart.TrackingEvent.ALCOHOLIC_ITEM_WARNING),
                createPluginConfig(app.cart.TrackingEvent.CONFIRM_PURCHASE),
            ),
        )
    }

    // Colombia overrides
    override val colombiaConfig: app.cart.CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "groceriesFallback",
            pageConfigs = listOf(
                buildGroceriesColombiaMainPage(),
                buildGroceriesColombiaVoucherPage(),
            ),
        )

    // Brazil overrides
    override val brazilConfig: app.cart.CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "groceriesFallback",
            pageConfigs = listOf(
                buildGroceriesMainPage(),
                buildGroceriesBridaNixPage(),
                buildGroceriesVoucherPage(),
            ),
        )

    /**
     * Used by the inherited createPageConfig default title and by the builders above for button
     * text, so every string in these configurations comes from the constructor's resolver.
     */
    override fun getStringProvider(): app.ui.StringResolver {
        return stringResourceProvider
    }

    companion object
}
