package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentEmailRequiredValue

/**
 * Remote config entry for whether the payment e-mail is required; defaultValue applies when nothing remote matches the key.
 */
class PaymentEmailRequiredFlag : TypedConfig<PaymentEmailRequiredValue> {
    override val key: String = "payment_email_required_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentEmailRequiredValue = PaymentEmailRequiredValue()
}
