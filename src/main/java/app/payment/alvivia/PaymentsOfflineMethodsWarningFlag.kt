package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentsOfflineMethodsWarningValue

/**
 * Remote config entry for the warning shown with offline payment methods; defaultValue applies when nothing remote matches the key.
 */
class PaymentsOfflineMethodsWarningFlag : TypedConfig<PaymentsOfflineMethodsWarningValue> {
    override val key: String = "payments_offline_methods_warning"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentsOfflineMethodsWarningValue = PaymentsOfflineMethodsWarningValue()
}
