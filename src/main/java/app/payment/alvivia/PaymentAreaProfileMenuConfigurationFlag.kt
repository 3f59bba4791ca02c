package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentAreaProfileMenuConfigurationValue

/**
 * Remote config entry for the payment area's profile menu entry (subtitle and tag); defaultValue applies when nothing remote matches the key.
 */
class PaymentAreaProfileMenuConfigurationFlag : TypedConfig<PaymentAreaProfileMenuConfigurationValue> {
    override val key: String = "payment_area_profile_menu_configuration"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentAreaProfileMenuConfigurationValue = PaymentAreaProfileMenuConfigurationValue()
}
