/*
 * Defines the TypedConfig entry for address_location_reverse_geocode_enabled; the class holds only
 * read-only overrides, so reading any member has no side effects.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressLocationReverseGeocodeEnabledValue

class AddressLocationReverseGeocodeEnabledConfig :
    TypedConfig<AddressLocationReverseGeocodeEnabledValue> {

    override val key: String = "address_location_reverse_geocode_enabled"
    override val defaultConditionId: String = "872a0961-264f-45d3-bd66-c396bdbba844"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-19T20:18:39.721Z"
    /**
     * The fallback value is a fresh instance made with the no-argument constructor.
     */
    override val defaultValue: AddressLocationReverseGeocodeEnabledValue = AddressLocationReverseGeocodeEnabledValue()
}
