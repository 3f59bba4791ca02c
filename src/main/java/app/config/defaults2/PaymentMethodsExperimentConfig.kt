package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.PaymentMethodsExperimentValue

/**
 * Remote config entry payment_methods_experiment; its default value applies when nothing remote matches the key.
 */
class PaymentMethodsExperimentConfig : ValueConfig<PaymentMethodsExperimentValue> {
    override val key: String = "payment_methods_experiment"
    override val defaultValue: PaymentMethodsExperimentValue = PaymentMethodsExperimentValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
