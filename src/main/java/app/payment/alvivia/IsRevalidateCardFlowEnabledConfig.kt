/*
 * Binds IsRevalidateCardFlowEnabledValue to the key is_revalidate_card_flow_enabled, with a
 * default from its no-argument constructor tagged FALLBACK.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IsRevalidateCardFlowEnabledValue

class IsRevalidateCardFlowEnabledConfig : TypedConfig<IsRevalidateCardFlowEnabledValue> {
    override val key: String = "is_revalidate_card_flow_enabled"
    override val updatedAt: String = "2021-06-01T20:47:27.284Z"
    override val defaultConditionId: String = "e42b60d8-66a7-4e4c-9aff-42da96d0fa7e"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IsRevalidateCardFlowEnabledValue = IsRevalidateCardFlowEnabledValue()

    /**
     * Calls only the inherited TypedConfig toConfig, so the raw string is mapped by shared code.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
