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
    // district stays nullable.
    return EmbeddedAddress(
        addressId = this.addressId,
        streetNumber = this.streetNumber,
        location = EmbeddedLocation(
            locationId = this.location.locationId,
            zipCode = this.location.zipCode,
            street = this.location.street ?: "",
            district = this.location.district,
            city = this.location.city,
            state = this.location.state,
            addressType = this.location.addressType ?: "",
            dependentAddress = this.location.dependentAddress ?: "",
            country = this.location.country ?: "",
            lat = this.location.lat,
            lon = this.location.lon,
            vicinity = this.location.vicinity ?: ""
        ),
        complement = this.complement
    )
}

fun EmbeddedLocation.toLatLon(): LatLon = LatLon(latitude = this.lat, longitude = this.lon)

/**
 * Complement is not copied back, so a round trip through this mapping loses it.
 */
fun EmbeddedAddress.toAddressResponse(): AddressResponse {
    return AddressResponse(
        addressId = this.addressId,
        streetNumber = this.streetNumber,
        location = this.location.toLocationResponse()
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
 * A null district becomes an empty string here; vicinity is not carried into the response.
 */
fun EmbeddedLocation.toLocationResponse(): LocationResponse {
    return LocationResponse(
        this.locationId,
        country = this.country,
        state = this.state,
        lat = this.lat,
        lon = this.lon,
        city = this.city,
        dependentAddress = this.dependentAddress,
        district = this.district ?: "",
        zipCode = this.zipCode,
        addressType = this.addressType,
        street = this.street
    )
}
