/*
 * Supplies the fallback entry for the payments_offline_methods_warning_v2 key, made of a fixed
 * condition id, FALLBACK name, update timestamp and a default built without arguments. toConfig
 * delegates unchanged to TypedConfig.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.PaymentsOfflineMethodsWarningV2Value

internal class PaymentsOfflineMethodsWarningV2Defaults : TypedConfig<PaymentsOfflineMethodsWarningV2Value> {
    override val key: String = "payments_offline_methods_warning_v2"
    override val defaultConditionId: String = "19d9f320-6159-422a-ab35-21b98b8da551"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-27T16:50:30.996Z"
    override val defaultValue: PaymentsOfflineMethodsWarningV2Value = PaymentsOfflineMethodsWarningV2Value()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}
