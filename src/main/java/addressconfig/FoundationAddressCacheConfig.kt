/*
 * Names the foundation_address_cache entry for TypedConfig; the key, condition id, condition name
 * and update timestamp are constants, and the default comes from a no-argument constructor.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.FoundationAddressCacheValue

class FoundationAddressCacheConfig : TypedConfig<FoundationAddressCacheValue> {

    override val key: String = "foundation_address_cache"
    override val defaultConditionId: String = "0ab4e7a8-5802-44df-bf99-bb08eab5c484"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-04-24T20:20:09.336Z"
    override val defaultValue: FoundationAddressCacheValue = FoundationAddressCacheValue()
}
