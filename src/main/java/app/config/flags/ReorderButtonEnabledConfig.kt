/*
 * Declares the typed config entry under the key reorder_button_enabled; its fallback value is a
 * default-constructed ReorderButtonEnabledValue, and it has a default condition named FALLBACK
 * along with a fixed condition id and update stamp.
 */
package app.config.flags

import app.config13.TypedConfig
import br.com.miretec.reorder.configuration.alvivia.ReorderButtonEnabledValue

class ReorderButtonEnabledConfig : TypedConfig<ReorderButtonEnabledValue> {
    override val key: String = "reorder_button_enabled"
    override val defaultValue: ReorderButtonEnabledValue = ReorderButtonEnabledValue()
    override val defaultConditionId: String = "d29110a7-9d83-4f08-9600-d0beaca14f1b"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-08-31T17:41:25.135Z"
}
