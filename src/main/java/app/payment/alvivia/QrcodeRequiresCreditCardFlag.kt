package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.QrcodeRequiresCreditCardValue

/**
 * Remote config entry for whether a QR code payment needs a credit card; defaultValue applies when nothing remote matches the key.
 */
class QrcodeRequiresCreditCardFlag : TypedConfig<QrcodeRequiresCreditCardValue> {
    override val key: String = "qrcode_requires_credit_card"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: QrcodeRequiresCreditCardValue = QrcodeRequiresCreditCardValue()
}
