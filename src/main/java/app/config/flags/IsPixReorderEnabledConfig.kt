/*
 * Declares the typed config entry under the key is_pix_reorder_enabled; its fallback value is a
 * default-constructed IsPixReorderEnabledValue, with a default condition named FALLBACK and a
 * fixed condition id and update stamp.
 */
package app.config.flags

import app.config13.TypedConfig
import br.com.miretec.reorder.configuration.alvivia.IsPixReorderEnabledValue

class IsPixReorderEnabledConfig : TypedConfig<IsPixReorderEnabledValue> {
    override val key: String = "is_pix_reorder_enabled"
    override val defaultValue: IsPixReorderEnabledValue = IsPixReorderEnabledValue()
    override val defaultConditionId: String = "f0e7fb07-ead8-44b0-9b50-88705856c2fa"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-12-11T19:41:06.706Z"
}
