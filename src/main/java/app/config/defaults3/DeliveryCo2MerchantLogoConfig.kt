/*
 * Provides the typed default for the "delivery_co2_merchant_logo" config key: a FALLBACK condition
 * id and name, an update timestamp, and a DeliveryCo2MerchantLogoValue built with no arguments.
 */
package app.config.defaults3

import app.config13.TypedConfig
import br.com.miretec.order.list.alvivia.DeliveryCo2MerchantLogoValue

internal class DeliveryCo2MerchantLogoConfig : TypedConfig<DeliveryCo2MerchantLogoValue> {

    override val key = "delivery_co2_merchant_logo"
    override val defaultConditionId = "072321dd-a2cf-4137-b5ca-6ad9783584b1"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-06-21T14:55:21.273Z"
    override val defaultValue = DeliveryCo2MerchantLogoValue()

}
