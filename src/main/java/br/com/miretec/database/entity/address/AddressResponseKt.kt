package br.com.miretec.database.entity.address

import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.LocationResponse

/**
 * The stored form of an address the server sent: its "id" becomes the uuid, the location's fields
 * the address lines and coordinates; a missing street is stored empty, a missing favourite flag as
 * false.
 */
fun AddressResponse.toAddressEntity() = AddressEntity(
    uuid = uuid,
    addressId = addressId,
    locationId = location.locationId,
    street = location.street.orEmpty(),
    district = location.district,
    city = location.city,
    state = location.state,
    country = location.country,
    zipCode = location.zipCode,
    latitude = location.lat,
    longitude = location.lon,
    streetNumber = streetNumber,
    reference = reference,
    complement = complement,
    alias = alias,
    establishment = establishment,
    favorite = favorite ?: false,
    requireComplement = location.requireCompl ?: false
)

/**
 * The reverse of toAddressEntity, field for field; the entity's own id, accuracy, e-mail and
 * update time have no place in the response.
 */
fun AddressEntity.toAddressResponse() = AddressResponse(
    uuid = uuid,
    addressId = addressId,
    streetNumber = streetNumber,
    location = LocationResponse(
        locationId = locationId,
        zipCode = zipCode,
        street = street,
        district = district,
        city = city,
        state = state,
        country = country,
        lat = latitude,
        lon = longitude,
        requireCompl = requireComplement
    ),
    complement = complement,
    reference = reference,
    alias = alias,
    establishment = establishment,
    favorite = favorite
)
