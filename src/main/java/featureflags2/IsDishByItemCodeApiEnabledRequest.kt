/*
 * Binds the dish-by-item-code flag to a TypedConfig whose default is a freshly constructed
 * IsDishByItemCodeApiEnabledValue. Its literals mirror the header comment, so both must be edited
 * together.
 */
package featureflags2

import app.config13.TypedConfig
import br.com.miretec.configuration.featureflag.alvivia.IsDishByItemCodeApiEnabledValue

/*
 * Key:             is_dish_by_item_code_api_enabled
 * ConditionID:     3773a15b-1ed8-47a2-a3c1-e1d86b0cfa33
 * ConditionName:   FALLBACK
 * UpdatedAt:       2020-02-06T13:29:13.201Z
 */
internal class IsDishByItemCodeApiEnabledRequest : TypedConfig<IsDishByItemCodeApiEnabledValue> {
    override val key = "is_dish_by_item_code_api_enabled"
    override val defaultConditionId = "3773a15b-1ed8-47a2-a3c1-e1d86b0cfa33"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-02-06T13:29:13.201Z"
    override val defaultValue = IsDishByItemCodeApiEnabledValue()
    /**
     * This override only calls the inherited parsing and changes nothing.
     */
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
