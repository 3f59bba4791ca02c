package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentAreaV2Value

/**
 * Remote config entry for the second payment area; defaultValue applies when nothing remote matches the key.
 */
class PaymentAreaV2Flag : TypedConfig<PaymentAreaV2Value> {
    override val key: String = "payment_area_v2"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentAreaV2Value = PaymentAreaV2Value()
}
