/*
 * Defines the app's address value: street, district, city and state are required, while the
 * identifiers, coordinates and descriptive extras may be null. Serializable lets an instance
 * travel whole through Java serialization, and equality covers every constructor property.
 */
package app.address

import java.io.Serializable

data class Address(val uuid: String?,
                   val addressId: Long?,
                   val locationId: Long?,
                   val street: String,
                   val district: String,
                   val city: String,
                   val state: String,
                   val country: String?,
                   val zipCode: Long?,
                   val latitude: Double?,
                   val longitude: Double?,
                   val streetNumber: String?,
                   val reference: String?,
                   val complement: String?,
                   val alias: String?,
                   val establishment: String?,
                   val favorite: Boolean,
                   val requireComplement: Boolean,
                   val accurate: Boolean) : Serializable
