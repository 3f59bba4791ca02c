/*
 * Declares the typed config entry is_payment_area_highlights_enabled, with a default made by
 * IsPaymentAreaHighlightsEnabledValue's no-argument constructor under FALLBACK.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IsPaymentAreaHighlightsEnabledValue

class IsPaymentAreaHighlightsEnabledConfig : TypedConfig<IsPaymentAreaHighlightsEnabledValue> {
    override val key: String = "is_payment_area_highlights_enabled"
    override val updatedAt: String = "2022-06-30T12:33:45.714Z"
    override val defaultConditionId: String = "f336c8db-509f-44d0-afb3-3294db3e00e5"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IsPaymentAreaHighlightsEnabledValue = IsPaymentAreaHighlightsEnabledValue()

    /**
     * Delegates unchanged to TypedConfig's toConfig to build the AlviViaEntry from the raw string.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
