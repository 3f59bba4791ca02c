/*
 * Extension functions that write an address's location fields into event parameter maps under
 * shared key names. Each one does nothing when the entity is null. The two fillAddressInfo
 * variants differ: the EventParams one converts the location id to a string and copies the
 * entity's country, while the map one passes the id and coordinates through noneIfNullOrZero and
 * writes a fixed country literal. fillLocationId writes only the id and the coordinates.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.address.AddressEntity

class Address {

    /**
     * These are companion extensions, so callers outside this class must import them through
     * Address.Companion before use.
     */
    companion object {
        private const val LOCATION_ID = "Location ID"
        private const val LATITUDE = "Latitude"
        private const val LONGITUDE = "Longitude"
        private const val NEIGHBORHOOD = "Neighborhood"
        private const val CITY = "City"
        private const val STATE = "State"
        private const val COUNTRY = "Country"

        fun EventParams.fillAddressInfo(addressEntity: AddressEntity?) {
            if (addressEntity != null) {
                put(LOCATION_ID, addressEntity.locationId.toString())
                put(LATITUDE, addressEntity.latitude)
                put(LONGITUDE, addressEntity.longitude)
                put(NEIGHBORHOOD, addressEntity.district)
                put(CITY, addressEntity.city)
                put(STATE, addressEntity.state)
                put(COUNTRY, addressEntity.country)
            }
        }

        fun MutableMap<String, String?>.fillAddressInfo(addressEntity: AddressEntity?) {
            if (addressEntity != null) {
                put(LOCATION_ID, addressEntity.locationId.noneIfNullOrZero())
                put(LATITUDE, addressEntity.latitude.noneIfNullOrZero())
                put(LONGITUDE, addressEntity.longitude.noneIfNullOrZero())
                put(NEIGHBORHOOD, addressEntity.district)
                put(CITY, addressEntity.city)
                put(STATE, addressEntity.state)
                put(COUNTRY, "Brasil")
            }
        }

        fun EventParams.fillLocationId(addressEntity: AddressEntity?) {
            if (addressEntity != null) {
                // Unlike fillAddressInfo, this passes the id to put without converting it.
                put(LOCATION_ID, addressEntity.locationId)
                put(LATITUDE, addressEntity.latitude)
                put(LONGITUDE, addressEntity.longitude)
            }
        }
    }
}
