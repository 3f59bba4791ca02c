/*
 * Converts geocoding, geohash and city-location responses into address models, and checks an
 * address's country. Geocode results prefer coordinates supplied by the caller over the response's
 * own. Geohash results always take the caller's coordinates and are marked not accurate. City
 * lookups keep only a centre point. toResultQuality maps the quality block and tolerates its
 * absence, which lets toAddress call it on a response with no quality data.
 */
package app.address.repository

import br.com.miretec.address.data.datasource.response.AddressGeocodeQualityResponse
import br.com.miretec.address.data.datasource.response.AddressGeocodeResponse
import br.com.miretec.address.data.datasource.response.AddressGeohashResponse
import br.com.miretec.address.data.datasource.response.CityLocationResponse
import br.com.miretec.core.address.data.Address
import br.com.miretec.core.address.data.AddressResultQuality

/**
 * The comparison ignores case, so a country of "xx" matches a supportedCountry of "XX"; a null
 * country gives false.
 */
fun Address.isSupportedCountry(supportedCountry: String): Boolean = country?.equals(supportedCountry, ignoreCase = true) == true

/**
 * Country falls back to defaultCountry when the response has none. Each coordinate prefers its
 * input value on its own: passing only inputLatitude pairs it with the response's longitude.
 * ignoreStreetNumber forces streetNumber to null.
 */
fun AddressGeocodeResponse.toAddress(
    accurate: Boolean,
    ignoreStreetNumber: Boolean = false,
    inputLatitude: Double? = null,
    inputLongitude: Double? = null,
    defaultCountry: String
) = Address(
    country = this.country ?: defaultCountry,
    state = this.state,
    city = this.city,
    neighborhood = this.neighborhood,
    street = this.streetName,
    streetNumber = if (ignoreStreetNumber) null else this.streetNumber,
    zipCode = this.postalCode,
    latitude = inputLatitude ?: this.coordinates?.latitude,
    longitude = inputLongitude ?: this.coordinates?.longitude,
    accurate = accurate,
    resultQuality = this.quality.toResultQuality()
)

/**
 * streetNumber is always null, accurate is false and both quality fields are null. country is
 * copied as given, with no default applied.
 */
fun AddressGeohashResponse.toAddressFromGeohash(
    inputLatitude: Double,
    inputLongitude: Double
) = Address(
    country = this.country,
    state = this.state,
    city = this.city,
    neighborhood = this.neighborhood,
    street = this.streetName,
    streetNumber = null,
    zipCode = this.postalCode,
    latitude = inputLatitude,
    longitude = inputLongitude,
    accurate = false,
    resultQuality = AddressResultQuality(null, null)
)

/**
 * A city lookup carries only the city's centre: the first result's coordinates, with empty address fields.
 */
fun CityLocationResponse.toAddress() = results.firstOrNull()?.geometry?.location.let { location ->
    app.address.Address2(
        uuid = null,
        addressId = null,
        locationId = null,
        street = "",
        district = "",
        city = "",
        state = "",
        country = null,
        zipCode = null,
        latitude = location?.lat,
        longitude = location?.lng,
        streetNumber = null,
        reference = null,
        complement = null,
        alias = null,
        establishment = null,
        favorite = false,
        requireComplement = false,
        accurate = false
    )
}

/**
 * This is an extension on a nullable receiver, so a missing quality block yields an
 * AddressResultQuality whose street and neighborhood are null, without throwing.
 */
fun AddressGeocodeQualityResponse?.toResultQuality() =
    AddressResultQuality(
        street = this?.streetName,
        neighborhood = this?.neighborhood
    )
