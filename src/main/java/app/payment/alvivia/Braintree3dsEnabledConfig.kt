/*
 * Binds Braintree3dsEnabledValue to its config key, with a default built from that class's
 * no-argument constructor and tagged with the condition named FALLBACK.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.Braintree3dsEnabledValue

class Braintree3dsEnabledConfig : TypedConfig<Braintree3dsEnabledValue> {
    override val key: String = "braintree_3ds_enabled"
    override val updatedAt: String = "2021-07-15T20:04:14.569Z"
    override val defaultConditionId: String = "73fd197d-217b-4216-82bb-3abb2a967bf4"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: Braintree3dsEnabledValue = Braintree3dsEnabledValue()

    /**
     * Delegates unchanged to the inherited TypedConfig toConfig, which turns the raw string into
     * an AlviViaEntry.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
