/*
 * Builds the order-list settings from remote config values and one environment variable. Each
 * getter makes a fresh call every time it is accessed, and nothing is cached, so callers get
 * whatever the service returns at that moment.
 */
package app.orderlist.faster

import app.config.defaults3.DeliveryCo2MerchantLogoConfig
import app.config.defaults3.OrderListHighlightBannerContentConfig
import app.config.defaults3.OrderListTopMerchantsSizeConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.order.list.alvivia.DeliveryCo2MerchantLogoValue
import br.com.miretec.order.list.alvivia.OrderListHighlightBannerContentValue
import br.com.miretec.order.list.alvivia.OrderListTopMerchantsSizeValue
import environmentvariables.EnvVarReader
import orderlist.banner.HighlightBannerContent

class OrderListAlviViaImpl(
    private val environmentVariablesProvider: EnvVarReader,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : OrderListAlviVia {

    /**
     * Field names differ between the config value and the UI model, so backgroundColor becomes
     * bgColor and contentColor becomes textColor.
     */
    override val highlightBanner: HighlightBannerContent
        get() {
            val value: OrderListHighlightBannerContentValue =
                fasterRemoteConfigService.getConfigOrDefault(OrderListHighlightBannerContentConfig())
            return HighlightBannerContent(
                image = value.image,
                bgColor = value.backgroundColor,
                action = value.action,
                text = value.text,
                textColor = value.contentColor,
                enabled = value.enabled
            )
        }

    override val topMerchantsSize: Int
        get() {
            val value: OrderListTopMerchantsSizeValue =
                fasterRemoteConfigService.getConfigOrDefault(OrderListTopMerchantsSizeConfig())
            // The configured size is converted with toInt() before it is returned.
            return value.size.toInt()
        }

    override val isCo2MerchantLogoEnabled: Boolean
        get() {
            val value: DeliveryCo2MerchantLogoValue =
                fasterRemoteConfigService.getConfigOrDefault(DeliveryCo2MerchantLogoConfig())
            return value.enabled
        }

    override val isEnvironmentFlagEnabled: Boolean
        get() {
            // Reads the boolean variable declared in TopMerchantsFlag from the environment reader
            // instead of from remote config.
            return environmentVariablesProvider.read(TopMerchantsFlag.topMerchantsConfig)
        }

    /**
     * Reads the same config as isCo2MerchantLogoEnabled but in its own call, so the flag and the
     * URL come from two separate lookups.
     */
    override val co2MerchantLogoUrl: String
        get() {
            val value: DeliveryCo2MerchantLogoValue =
                fasterRemoteConfigService.getConfigOrDefault(DeliveryCo2MerchantLogoConfig())
            return value.url
        }
}
