/*
 * Declares the typed config entry is_new_balance_split_payment_enabled, with a default built by
 * IsNewBalanceSplitPaymentEnabledValue's no-argument constructor and tagged with the FALLBACK
 * condition.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IsNewBalanceSplitPaymentEnabledValue

class IsNewBalanceSplitPaymentEnabledConfig : TypedConfig<IsNewBalanceSplitPaymentEnabledValue> {
    override val key: String = "is_new_balance_split_payment_enabled"
    override val updatedAt: String = "2022-02-04T19:11:46.301Z"
    override val defaultConditionId: String = "5dd58d98-41b2-40c3-918f-3de0b5ac3783"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IsNewBalanceSplitPaymentEnabledValue = IsNewBalanceSplitPaymentEnabledValue()

    /**
     * Delegates unchanged to TypedConfig's toConfig, which yields the AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
