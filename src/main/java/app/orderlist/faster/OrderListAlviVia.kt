/*
 * Read-only contract for the order list's banner, top-merchants and CO2 logo settings, plus one
 * environment flag.
 */
package app.orderlist.faster

import orderlist.banner.HighlightBannerContent

interface OrderListAlviVia {
    val isEnvironmentFlagEnabled: Boolean
    val highlightBanner: HighlightBannerContent
    val topMerchantsSize: Int
    val isCo2MerchantLogoEnabled: Boolean
    val co2MerchantLogoUrl: String
}
