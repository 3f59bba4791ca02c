/*
 * Supplies the fallback for the is_merchant_list_distance_label_enabled key: a FALLBACK condition
 * id and name, a fixed updatedAt timestamp and a default-constructed value object.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.IsMerchantListDistanceLabelEnabledValue

class IsMerchantListDistanceLabelEnabledConfig : TypedConfig<IsMerchantListDistanceLabelEnabledValue> {

    override val key = "is_merchant_list_distance_label_enabled"
    override val defaultConditionId = "22cb54e1-c693-4fcc-96fc-35e31b3b807b"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-03-03T16:54:10.827Z"

    override val defaultValue = IsMerchantListDistanceLabelEnabledValue()
}
