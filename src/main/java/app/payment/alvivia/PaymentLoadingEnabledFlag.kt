package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentLoadingEnabledValue

/**
 * Remote config entry for the payment screens' loading state; defaultValue applies when nothing
 * remote matches the key.
 */
class PaymentLoadingEnabledFlag : TypedConfig<PaymentLoadingEnabledValue> {
    override val key: String = "payment_loading_enabled"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentLoadingEnabledValue = PaymentLoadingEnabledValue()
}
