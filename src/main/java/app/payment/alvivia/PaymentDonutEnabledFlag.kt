package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentDonutEnabledValue

/**
 * Remote config entry for the donut layout and formatter actions on payment pages; defaultValue applies when nothing remote matches the key.
 */
class PaymentDonutEnabledFlag : TypedConfig<PaymentDonutEnabledValue> {
    override val key: String = "payment_donut_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentDonutEnabledValue = PaymentDonutEnabledValue()
}
