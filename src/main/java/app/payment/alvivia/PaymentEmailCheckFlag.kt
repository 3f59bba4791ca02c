package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentEmailCheckValue

/**
 * Remote config entry for whether the payment e-mail is checked; defaultValue applies when nothing remote matches the key.
 */
class PaymentEmailCheckFlag : TypedConfig<PaymentEmailCheckValue> {
    override val key: String = "payment_email_check_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentEmailCheckValue = PaymentEmailCheckValue()
}
