package app.config.defaults2

import app.config13.TypedConfig
import br.com.miretec.merchant.menu.legacy.alvivia.IsGroceriesHeaderV1EnabledValue

/**
 * Remote config entry is_groceries_header_v1_enabled; its default value applies when nothing remote matches the key.
 */
class IsGroceriesHeaderV1EnabledConfig : TypedConfig<IsGroceriesHeaderV1EnabledValue> {
    override val key: String = "is_groceries_header_v1_enabled"
    override val defaultValue: IsGroceriesHeaderV1EnabledValue = IsGroceriesHeaderV1EnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
