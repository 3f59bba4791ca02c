/*
 * Defines the fallback entry for quick_commerce_heuristic_rules_enabled. It gives TypedConfig a
 * default-constructed value plus a FALLBACK condition id, name and update stamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToHeuristicRulesEnabledValue

class LanviToHeuristicRulesEnabledConfig : TypedConfig<LanviToHeuristicRulesEnabledValue> {
    override val key: String = "quick_commerce_heuristic_rules_enabled"
    override val defaultConditionId: String = "a5261a8e-f836-4f51-a9a7-f6a3bd6cf739"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-19T16:47:45.772Z"
    /**
     * Its contents come entirely from the value type's constructor defaults; nothing is set here.
     */
    override val defaultValue: LanviToHeuristicRulesEnabledValue = LanviToHeuristicRulesEnabledValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
