/*
 * Constant typed config entry pairing its lookup key with a default value and the FALLBACK
 * condition identity and timestamp that TypedConfig exposes.
 */
package belrofen

import app.config13.TypedConfig
import br.com.miretec.qrcode.reader.config.alvivia.OrderQrCodePaymentIfoodVouchersEnabledValue

class OrderQrCodePaymentIfoodVouchersEnabledConfig : TypedConfig<OrderQrCodePaymentIfoodVouchersEnabledValue> {
    override val key: String = "order_qr_code_payment_ifood_vouchers_enabled"

    /**
     * Built with no arguments, so its defaults come from the value class's own constructor.
     */
    override val defaultValue: OrderQrCodePaymentIfoodVouchersEnabledValue = OrderQrCodePaymentIfoodVouchersEnabledValue()

    override val defaultConditionId: String = "2bcfa5df-7e08-4994-9bae-d9a9731c62aa"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2020-08-27T22:55:50.519Z"
}
