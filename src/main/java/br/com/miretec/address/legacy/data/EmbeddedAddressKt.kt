@file:JvmName("EmbeddedAddressKt")

package br.com.miretec.address.legacy.data

import br.com.miretec.directions.model.Coordinate
import br.com.miretec.webservice.response.payment.LatLon
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.LocationResponse

/**
 * Helpers
 */

fun AddressResponse.toEmbeddedAddress(): EmbeddedAddress {
    // Missing text fields become empty strings because EmbeddedLocation requires them non-null;
    // district stays nullable. The response carries no dependent address nor vicinity, and a
    // missing zip code becomes 0; a street number that is not a number is dropped.
    return EmbeddedAddress(
        addressId = this.addressId,
        streetNumber = this.streetNumber?.toLongOrNull(),
        location = EmbeddedLocation(
            locationId = this.location.locationId,
            zipCode = this.location.zipCode ?: 0,
            street = this.location.street ?: "",
            district = this.location.district,
            city = this.location.city,
            state = this.location.state,
            addressType = this.location.addressType ?: "",
            dependentAddress = "",
            country = this.location.country ?: "",
            lat = this.location.lat,
            lon = this.location.lon,
            vicinity = ""
        ),
        complement = this.complement
    )
}

fun EmbeddedLocation.toLatLon(): LatLon = LatLon(latitude = this.lat, longitude = this.lon)

/**
 * Complement is copied back; the uuid, reference, alias, establishment and favorite flag are not,
 * as the embedded address lacks them.
 */
fun EmbeddedAddress.toAddressResponse(): AddressResponse {
    return AddressResponse(
        uuid = null,
        addressId = this.addressId,
        streetNumber = this.streetNumber?.toString(),
        location = this.location.toLocationResponse(),
        complement = this.complement,
        reference = null,
        alias = null,
        establishment = null,
        favorite = null
    )
}

/**
 * Returns null unless both latitude and longitude are present, never a half-filled coordinate.
 */
fun EmbeddedLocation.toCoordinate(): Coordinate? {
    val latitude = this.lat
    val longitude = this.lon
    return if(latitude != null && longitude != null) {
        Coordinate(latitude, longitude)
    } else {
        null
    }
}

/**
 * A null district becomes an empty string here; vicinity and the dependent address are not
 * carried into the response, which has no place for them, and requireCompl stays unknown.
 */
fun EmbeddedLocation.toLocationResponse(): LocationResponse {
    return LocationResponse(
        this.locationId,
        country = this.country,
        state = this.state,
        lat = this.lat,
        lon = this.lon,
        city = this.city,
        district = this.district ?: "",
        zipCode = this.zipCode,
        street = this.street,
        requireCompl = null
    ).also { it.addressType = this.addressType }
}
