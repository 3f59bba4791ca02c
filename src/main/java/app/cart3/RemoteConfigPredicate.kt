/*
 * Feature flag answering from isCo2MerchantLogoEnabled each time it is invoked.
 */
package app.cart3

import app.orderlist.faster.OrderListAlviVia

class RemoteConfigPredicate(private val remoteConfigService: OrderListAlviVia) : FeatureFlag {
    override fun invoke() = remoteConfigService.isCo2MerchantLogoEnabled
}
