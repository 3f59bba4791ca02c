/*
 * Exposes the address_reverse_geocode_cache_distance_threshold setting as a TypedConfig whose
 * members are constants, except the default, which is created per instance.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressReverseGeocodeCacheDistanceThresholdValue

class AddressReverseGeocodeCacheDistanceThresholdConfig :
    TypedConfig<AddressReverseGeocodeCacheDistanceThresholdValue> {

    override val key: String = "address_reverse_geocode_cache_distance_threshold"
    override val defaultConditionId: String = "681ebbff-93ab-4e6e-9b81-8da1f751cebf"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-19T19:03:00.745Z"
    /**
     * The value type's no-argument constructor supplies whatever threshold the fallback uses.
     */
    override val defaultValue: AddressReverseGeocodeCacheDistanceThresholdValue =
        AddressReverseGeocodeCacheDistanceThresholdValue()
}
