/*
 * Builds the checkout page layouts for the standard checkout type. Each country getter assembles a
 * new CheckoutConfiguration from one or more page configs. Each page is an ordered list of plugin
 * configs keyed by TrackingEvent, and some of them draw a line divider below. Colombia gets one
 * page from extendedFlow. Brazil gets fullFlow followed by orderFlow. The injected string resolver
 * is exposed through getStringProvider and also resolves the next-step button title on the first
 * Brazil page.
 */
package app.checkout2

import app.cart.CheckoutConfiguration
import app.cart.CheckoutPageConfig
import app.cart.CheckoutType
import app.cart.LineKind
import app.cart.TrackingEvent
import app.ids2.StringIds
import app.ui.StringResolver

class CheckoutSectionsFactory(private val stringResourceProvider: StringResolver) :
    CheckoutConfigProvider {
    override fun getStringProvider(): StringResolver = stringResourceProvider
    override val vertical: CheckoutType = CheckoutType.STANDARD
    /**
     * A computed getter, so every read rebuilds the whole configuration rather than caching it.
     */
    override val colombiaConfig: CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "standardFallback", pageConfigs = listOf(extendedFlow())
        )

    /**
     * Two pages in this order: fullFlow collects delivery, items and cross-selling, then orderFlow
     * handles payment and confirmation.
     */
    override val brazilConfig: CheckoutConfiguration
        get() = createCheckoutConfig(
            designName = "standardFallback", pageConfigs = listOf(
                fullFlow(), orderFlow()
            )
        )

    /**
     * Single-page flow that holds every step from delivery mode to purchase confirmation,
     * including the alcoholic item warning, and sets no next-step button title.
     */
    private fun extendedFlow(): CheckoutPageConfig {
        return createPageConfig(
            pageId = "default_ifood",
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.DELIVERY_MODE),
                createPluginConfig(TrackingEvent.ADDRESS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DELIVERY_METHODS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.ITEMS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(TrackingEvent.SUMMARY),
                createPluginConfig(TrackingEvent.CAMPAIGN),
                createPluginConfig(TrackingEvent.VOUCHER, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.PAYMENT, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DOCUMENT, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.ACCOUNT),
                createPluginConfig(TrackingEvent.ALCOHOLIC_ITEM_WARNING),
                createPluginConfig(TrackingEvent.CONFIRM_PURCHASE)
            )
        )
    }

    /**
     * First of two pages. It has no PAYMENT or CONFIRM_PURCHASE, which come on the next page.
     * VOUCHER sits above SUMMARY here, whereas extendedFlow puts it below.
     */
    private fun fullFlow(): CheckoutPageConfig {
        return createPageConfig(
            pageId = "default_ifood",
            nextStepButtonTitle = stringResourceProvider.getString(StringIds.nextStepButtonTitle),
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.DELIVERY_MODE),
                createPluginConfig(TrackingEvent.ADDRESS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DELIVERY_METHODS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.ITEMS, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.MINIMUM_ORDER),
                createPluginConfig(TrackingEvent.CROSS_SELLING),
                createPluginConfig(TrackingEvent.VOUCHER, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.SUMMARY),
                createPluginConfig(TrackingEvent.CAMPAIGN),
                createPluginConfig(TrackingEvent.ACCOUNT)
            )
        )
    }

    /**
     * Second page. It repeats MERCHANT, VOUCHER, SUMMARY and CAMPAIGN, and it places DROP_POINT
     * after CONFIRM_PURCHASE.
     */
    private fun orderFlow(): CheckoutPageConfig {
        return createPageConfig(
            pageId = "default_ifood",
            pluginConfigs = listOf(
                createPluginConfig(TrackingEvent.MERCHANT),
                createPluginConfig(TrackingEvent.VOUCHER, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.SUMMARY),
                createPluginConfig(TrackingEvent.CAMPAIGN),
                createPluginConfig(TrackingEvent.PAYMENT, bottomDivider = LineKind.LINE),
                createPluginConfig(TrackingEvent.DOCUMENT),
                createPluginConfig(TrackingEvent.CONFIRM_PURCHASE),
                createPluginConfig(TrackingEvent.DROP_POINT)

            )
        )
    }

}
