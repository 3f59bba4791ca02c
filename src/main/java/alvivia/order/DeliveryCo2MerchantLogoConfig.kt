/*
 * Supplies constant metadata for the TypedConfig entry keyed delivery_co2_merchant_logo: a
 * timestamp, a FALLBACK default condition and a default value.
 */
package alvivia.order

import app.config13.TypedConfig
import br.com.miretec.order.alvivia.DeliveryCo2MerchantLogoValue

class DeliveryCo2MerchantLogoConfig : TypedConfig<DeliveryCo2MerchantLogoValue> {
    override val key: String = "delivery_co2_merchant_logo"
    override val updatedAt: String = "2021-06-21T14:55:21.273Z"
    override val defaultConditionId: String = "072321dd-a2cf-4137-b5ca-6ad9783584b1"
    override val defaultConditionName: String = "FALLBACK"
    /**
     * Built with no arguments, so its contents are whatever DeliveryCo2MerchantLogoValue defaults
     * to.
     */
    override val defaultValue: DeliveryCo2MerchantLogoValue = DeliveryCo2MerchantLogoValue()
}
