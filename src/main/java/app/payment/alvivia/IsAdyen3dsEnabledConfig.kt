/*
 * Binds IsAdyen3dsEnabledValue to the key is_adyen_3ds_enabled; its default comes from the
 * no-argument constructor under FALLBACK.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IsAdyen3dsEnabledValue

class IsAdyen3dsEnabledConfig : TypedConfig<IsAdyen3dsEnabledValue> {
    override val key: String = "is_adyen_3ds_enabled"
    override val updatedAt: String = "2021-10-15T18:50:15.783Z"
    override val defaultConditionId: String = "11fa5139-72b8-4d30-b07a-2c024df3a5b5"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IsAdyen3dsEnabledValue = IsAdyen3dsEnabledValue()

    /**
     * Delegates unchanged to the inherited TypedConfig toConfig.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
