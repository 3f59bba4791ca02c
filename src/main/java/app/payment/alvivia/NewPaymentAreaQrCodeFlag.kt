package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.NewPaymentAreaQrCodeValue

/**
 * Remote config entry for QR code payment in the new payment area; defaultValue applies when nothing remote matches the key.
 */
class NewPaymentAreaQrCodeFlag : TypedConfig<NewPaymentAreaQrCodeValue> {
    override val key: String = "new_payment_area_qr_code"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: NewPaymentAreaQrCodeValue = NewPaymentAreaQrCodeValue()
}
