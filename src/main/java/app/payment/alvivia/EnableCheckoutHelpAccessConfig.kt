/*
 * Declares the typed config entry enable_checkout_help_access, with a default made by
 * EnableCheckoutHelpAccessValue's no-argument constructor under the FALLBACK condition.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.EnableCheckoutHelpAccessValue

class EnableCheckoutHelpAccessConfig : TypedConfig<EnableCheckoutHelpAccessValue> {
    override val key: String = "enable_checkout_help_access"
    override val updatedAt: String = "2021-01-18T20:57:32.164Z"
    override val defaultConditionId: String = "9c08be1c-bbc8-465e-9847-e7d229d3722e"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: EnableCheckoutHelpAccessValue = EnableCheckoutHelpAccessValue()

    /**
     * Delegates unchanged to TypedConfig's toConfig to build the AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
