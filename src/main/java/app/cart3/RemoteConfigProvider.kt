/*
 * Implements ConfigProvider by reading highlightBanner from the remote configuration service.
 */
package app.cart3

import app.orderlist.faster.OrderListAlviVia

class RemoteConfigProvider(
    private val remoteConfigService: OrderListAlviVia
) : ConfigProvider {
    override operator fun invoke() = remoteConfigService.highlightBanner
}
