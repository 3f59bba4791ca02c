/*
 * Declares the merchant-id-on-search flag for TypedConfig. It pairs the key and FALLBACK condition
 * with a default-built IsMerchantidOnSearchEnabledValue. The header comment duplicates these
 * literals, so the two must stay in step.
 */
package featureflags2

import app.config13.TypedConfig
import br.com.miretec.configuration.featureflag.alvivia.IsMerchantidOnSearchEnabledValue

/*
 * Key:             is_merchantid_on_search_enabled
 * ConditionID:     99a0332d-fda9-4f16-976d-7b08e4bf80f7
 * ConditionName:   FALLBACK
 * UpdatedAt:       2020-01-14T13:40:28.332Z
 */
internal class IsMerchantIdOnSearchEnabledRequest : TypedConfig<IsMerchantidOnSearchEnabledValue> {
    /**
     * The key spells merchantid as one word, matching the value type's name.
     */
    override val key = "is_merchantid_on_search_enabled"
    override val defaultConditionId = "99a0332d-fda9-4f16-976d-7b08e4bf80f7"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-01-14T13:40:28.332Z"
    override val defaultValue = IsMerchantidOnSearchEnabledValue()
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
