/*
 * Binds IfoodBenefitsPrioritizeEnabledValue to its config key; the default value comes from the
 * no-argument constructor and is tagged FALLBACK.
 */
package app.payment.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.payment.configuration.alvivia.IfoodBenefitsPrioritizeEnabledValue

class IfoodBenefitsPrioritizeEnabledConfig : TypedConfig<IfoodBenefitsPrioritizeEnabledValue> {
    override val key: String = "ifood_benefits_prioritize_enabled"
    override val updatedAt: String = "2022-05-26T16:54:53.789Z"
    override val defaultConditionId: String = "7bbf71e2-f3e9-4ef8-bd27-1161fbc92e23"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: IfoodBenefitsPrioritizeEnabledValue = IfoodBenefitsPrioritizeEnabledValue()

    /**
     * Calls only the inherited TypedConfig toConfig, so the string-to-AlviViaEntry mapping is the
     * shared one.
     */
    override fun toConfig(value: String): AlviViaEntry {
        return super.toConfig(value)
    }
}
