/*
 * Converts place-details and geocoding results from the Google Maps client into the project's
 * response models. Both results share the same geometry and address-component mappers, so their
 * output has the same shape. Zip codes are also converted between text and numbers.
 */
package br.com.miretec.directions.model

import com.google.maps.model.AddressComponent
import com.google.maps.model.AddressComponentType
import com.google.maps.model.GeocodingResult
import com.google.maps.model.Geometry
import com.google.maps.model.PlaceDetails

fun PlaceDetails.toGoogleMapsResponse(): GoogleMapsResponse {
    val geometry = toGoogleMapsGeometry(this.geometry)
    val addressComponents = toGoogleMapsResponseAddressComponents(this.addressComponents.toList())
    return GoogleMapsResponse(
        geometry,
        addressComponents
    )
}

fun GeocodingResult.toGoogleMapsResponse(): GoogleMapsResponse {
    val geometry = toGoogleMapsGeometry(this.geometry)
    val addressComponents = toGoogleMapsResponseAddressComponents(this.addressComponents.toList())
    return GoogleMapsResponse(
        geometry,
        addressComponents
    )
}

fun toGoogleMapsResponseAddressComponents(googleAddressComponents: List<AddressComponent>): GoogleMapsResponseAddressComponents {
    return GoogleMapsResponseAddressComponents(
        address_components = googleAddressComponents.map {
            GoogleMapsResponseAddressComponent(
                short_name = it.shortName,
                long_name = it.longName,
                types = it.types.map(AddressComponentType::toCanonicalLiteral)
            )
        }
    )
}

/**
 * Keeps only the location's latitude and longitude from the geometry.
 */
fun toGoogleMapsGeometry(geometry: Geometry): GoogleMapsGeometry {
    return GoogleMapsGeometry(
        GoogleMapsLocation(
            geometry.location.lat,
            geometry.location.lng
        )
    )
}

/**
 * Removes every hyphen before parsing, so "12345-678" becomes 12345678.
 */
fun String.toZipCodeLong(): Long {
    return this.replace("-", "").toLong()
}

/**
 * Zero-pads to eight digits, so 1234567 becomes "01234567", with no hyphen.
 */
fun Long.toZipCodeString(): String {
    return String.format("%08d", this)
}
