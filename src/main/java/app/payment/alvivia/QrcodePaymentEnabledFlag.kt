package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.QrcodePaymentEnabledValue

/**
 * Remote config entry for paying in store by QR code; defaultValue applies when nothing remote matches the key.
 */
class QrcodePaymentEnabledFlag : TypedConfig<QrcodePaymentEnabledValue> {
    override val key: String = "qrcode_payment_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: QrcodePaymentEnabledValue = QrcodePaymentEnabledValue()
}
