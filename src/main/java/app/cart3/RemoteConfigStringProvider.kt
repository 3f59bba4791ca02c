/*
 * Implements StringProvider by returning co2MerchantLogoUrl from the remote configuration service,
 * which may be null.
 */
package app.cart3

import app.orderlist.faster.OrderListAlviVia

class RemoteConfigStringProvider(
    private val remoteConfigService: OrderListAlviVia
) : StringProvider {
    override operator fun invoke(): String? = remoteConfigService.co2MerchantLogoUrl
}
