/*
 * Defines the groceries search tooltip flag as a TypedConfig, with a default-constructed
 * ShouldShowGroceriesSearchTooltipValue as its default. The literals repeat the header comment, so
 * a change to one needs the other.
 */
package featureflags2

import app.config13.TypedConfig
import br.com.miretec.configuration.featureflag.alvivia.ShouldShowGroceriesSearchTooltipValue

/*
 * Key:             should_show_groceries_search_tooltip
 * ConditionID:     49d3a4df-ee08-410c-ac73-1ad3444a1bc1
 * ConditionName:   FALLBACK
 * UpdatedAt:       2020-02-28T18:16:35.667Z
 */
internal class ShouldShowGroceriesSearchTooltipRequest : TypedConfig<ShouldShowGroceriesSearchTooltipValue> {
    override val key = "should_show_groceries_search_tooltip"
    override val defaultConditionId = "49d3a4df-ee08-410c-ac73-1ad3444a1bc1"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-02-28T18:16:35.667Z"
    override val defaultValue = ShouldShowGroceriesSearchTooltipValue()
    /**
     * Pure delegation: parsing behaviour stays the interface default.
     */
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
