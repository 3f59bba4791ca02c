/*
 * Supplies the TypedConfig entry for address_enhance_location_radius as fixed strings and a
 * default value, with no logic beyond property initializers.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressEnhanceLocationRadiusValue

class AddressEnhanceLocationRadiusConfig : TypedConfig<AddressEnhanceLocationRadiusValue> {

    override val key: String = "address_enhance_location_radius"
    override val defaultConditionId: String = "cebe4c0f-f4a6-452b-bbf8-b4605a1d8451"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-20T18:45:33.209Z"
    /**
     * The fallback comes from the value type's no-argument constructor.
     */
    override val defaultValue: AddressEnhanceLocationRadiusValue = AddressEnhanceLocationRadiusValue()
}
