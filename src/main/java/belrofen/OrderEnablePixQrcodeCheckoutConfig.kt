/*
 * Constant typed config entry: a lookup key, a default value, and a FALLBACK condition id, name
 * and timestamp, none of which vary at runtime.
 */
package belrofen

import app.config13.TypedConfig
import br.com.miretec.qrcode.reader.config.alvivia.OrderEnablePixQrcodeCheckoutValue

class OrderEnablePixQrcodeCheckoutConfig : TypedConfig<OrderEnablePixQrcodeCheckoutValue> {
    override val key: String = "order_enable_pix_qrcode_checkout"

    /**
     * Built with no arguments, so its defaults come from OrderEnablePixQrcodeCheckoutValue itself.
     */
    override val defaultValue: OrderEnablePixQrcodeCheckoutValue = OrderEnablePixQrcodeCheckoutValue()

    override val defaultConditionId: String = "2a1155de-d3a7-4d54-a094-c3f83fa2f66a"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2020-10-26T12:57:52.379Z"
}
