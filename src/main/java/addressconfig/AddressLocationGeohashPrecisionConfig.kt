/*
 * Registers the address_location_geohash_precision entry as a TypedConfig with constant key,
 * condition id, condition name and update timestamp strings.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressLocationGeohashPrecisionValue

class AddressLocationGeohashPrecisionConfig : TypedConfig<AddressLocationGeohashPrecisionValue> {

    override val key: String = "address_location_geohash_precision"
    override val defaultConditionId: String = "ce2fc5df-e470-4cf8-bfec-4eff30bd6c16"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-18T21:29:25.070Z"
    /**
     * Uses the no-argument constructor, so its defaults live in the value class.
     */
    override val defaultValue: AddressLocationGeohashPrecisionValue = AddressLocationGeohashPrecisionValue()
}
