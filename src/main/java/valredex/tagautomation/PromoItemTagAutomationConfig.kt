/*
 * Describes the promo item tag automation entry for the typed config system: its lookup key, a
 * fallback condition id and name, an update timestamp, and a default-constructed value.
 */
package valredex.tagautomation

import app.config13.TypedConfig
import br.com.miretec.valredex.configuration.alvivia.PromoItemTagAutomationValue

class PromoItemTagAutomationConfig : TypedConfig<PromoItemTagAutomationValue> {
    override val key: String = "promo_item_tag_automation"
    override val defaultConditionId: String = "6b0b775c-7010-433b-b73c-b55d51abbc8a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-09T12:42:12.277Z"
    override val defaultValue: PromoItemTagAutomationValue = PromoItemTagAutomationValue()
}
