/*
 * Describes the address_location_geohash_enabled config entry through TypedConfig overrides; all
 * members are set once when an instance is constructed and never change.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressLocationGeohashEnabledValue

class AddressLocationGeohashEnabledConfig : TypedConfig<AddressLocationGeohashEnabledValue> {

    override val key: String = "address_location_geohash_enabled"
    override val defaultConditionId: String = "daead6ff-850d-4224-a3ae-378b6ec6c49e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-18T21:20:09.464Z"
    /**
     * The default relies entirely on the value class's constructor defaults.
     */
    override val defaultValue: AddressLocationGeohashEnabledValue = AddressLocationGeohashEnabledValue()
}
