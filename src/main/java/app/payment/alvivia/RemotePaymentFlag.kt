package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.RemotePaymentValue

/**
 * Remote config entry for remote payment; defaultValue applies when nothing remote matches the key.
 */
class RemotePaymentFlag : TypedConfig<RemotePaymentValue> {
    override val key: String = "payment_remote_payment"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: RemotePaymentValue = RemotePaymentValue()
}
