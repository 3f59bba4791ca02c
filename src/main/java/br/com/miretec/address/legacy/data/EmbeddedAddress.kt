package br.com.miretec.address.legacy.data

import android.arch.persistence.room.Embedded

/**
 * The embedded room entity of AddressResponse
 */
data class EmbeddedAddress(
    val addressId: Long?,
    val streetNumber: Long?,
    @Embedded(prefix = "location_") val location: EmbeddedLocation,
    val complement: String?
)
