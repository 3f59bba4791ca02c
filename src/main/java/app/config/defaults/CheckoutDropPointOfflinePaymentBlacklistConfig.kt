/*
 * Supplies the fallback entry for config key "checkout_drop_point_offline_payment_blacklist"
 * through TypedConfig, pairing a default-constructed CheckoutDropPointOfflinePaymentBlacklistValue
 * with a fixed condition id named FALLBACK and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutDropPointOfflinePaymentBlacklistValue

internal class CheckoutDropPointOfflinePaymentBlacklistConfig : TypedConfig<CheckoutDropPointOfflinePaymentBlacklistValue> {
    override val key = "checkout_drop_point_offline_payment_blacklist"
    override val defaultConditionId = "92b26089-15df-465a-a77a-77b56a0576e8"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-03-26T13:53:09.106Z"
    override val defaultValue = CheckoutDropPointOfflinePaymentBlacklistValue()
}
