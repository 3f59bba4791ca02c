/*
 * Holds one address result with an optional location, coordinates, accuracy flags and owner email,
 * and converts it to an AddressEntity for storage.
 */
package br.com.miretec.database.entity.address

data class AddressRequestResultEntity(
    val addressId: Long? = null,
    val locationId: Long? = null,
    val street: String,
    val district: String,
    val city: String,
    val state: String,
    val country: String?,
    val zipCode: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val streetNumber: String? = null,
    val reference: String? = null,
    val complement: String? = null,
    val alias: String? = null,
    val establishment: String? = null,
    val favorite: Boolean,
    val requireComplement: Boolean = false,
    val accurate: Boolean = true,
    val accountEmail: String? = null,
    val id: Long? = null,
) {
    /**
     * Arguments are positional, so their order must match the AddressEntity constructor; the
     * leading null fills its first parameter and the rest follow this class's field order.
     */
    fun toAddressEntity() = AddressEntity(
        null,
        addressId,
        locationId,
        street,
        district,
        city,
        state,
        country,
        zipCode,
        latitude,
        longitude,
        streetNumber,
        reference,
        complement,
        alias,
        establishment,
        favorite,
        requireComplement,
        accurate,
        accountEmail,
        id
    )
}
