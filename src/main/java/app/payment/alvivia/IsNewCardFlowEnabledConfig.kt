/*
 * Binds IsNewCardFlowEnabledValue to its key through ValueConfig rather than TypedConfig; the
 * default is built with the no-argument constructor.
 */
package app.payment.alvivia

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IsNewCardFlowEnabledValue

class IsNewCardFlowEnabledConfig : ValueConfig<IsNewCardFlowEnabledValue> {
    override val key: String = "is_new_card_flow_enabled"
    override val updatedAt: String = "2021-08-20T13:35:06.895Z"
    override val defaultConditionId: String = "53d74352-6c79-4d86-be37-48d44f5d0d7f"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IsNewCardFlowEnabledValue = IsNewCardFlowEnabledValue()

    /**
     * Calls only ValueConfig's toConfig, so any change in that parent's mapping applies here.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
