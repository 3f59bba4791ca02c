package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentsOnlineMethodsMessageValue

/**
 * Remote config entry for the message shown above online payment methods; defaultValue applies when nothing remote matches the key.
 */
class PaymentsOnlineMethodsMessageFlag : TypedConfig<PaymentsOnlineMethodsMessageValue> {
    override val key: String = "payments_online_methods_message"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentsOnlineMethodsMessageValue = PaymentsOnlineMethodsMessageValue()
}
