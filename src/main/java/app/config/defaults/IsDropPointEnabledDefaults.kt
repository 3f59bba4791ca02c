/*
 * Supplies the fallback entry for the is_drop_point_enabled key: a fixed condition id, the
 * FALLBACK condition name, an update timestamp and a no-argument IsDropPointEnabledValue, with
 * toConfig deferring to TypedConfig.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.IsDropPointEnabledValue

internal class IsDropPointEnabledDefaults : TypedConfig<IsDropPointEnabledValue> {
    override val key: String = "is_drop_point_enabled"
    override val defaultConditionId: String = "298e65e5-3914-41c4-a5db-5a3dd3090457"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-11-28T18:09:40.190Z"
    override val defaultValue: IsDropPointEnabledValue = IsDropPointEnabledValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}
