/*
 * Converts an Address into the database AddressEntity by passing each property to the entity
 * parameter of the same name, unchanged.
 */
package app.address

import br.com.miretec.database.entity.address.AddressEntity

fun  Address.toEntity() : AddressEntity {
    // Named arguments tie each value to its parameter name, so reordering the entity's constructor
    // cannot swap same-typed fields such as latitude and longitude.
    return AddressEntity(
            uuid = uuid,
            addressId = addressId,
            locationId = locationId,
            street = street,
            district = district,
            city = city,
            state = state,
            country = country,
            zipCode = zipCode,
            latitude = latitude,
            longitude = longitude,
            streetNumber = streetNumber,
            reference = reference,
            complement = complement,
            alias = alias,
            establishment = establishment,
            favorite = favorite,
            requireComplement = requireComplement,
            accurate = accurate
    )
}
