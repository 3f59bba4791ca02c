package address

import app.address.Address2
import br.com.miretec.database.entity.address.AddressEntity

/**
 * The session address as a stored entity: the reverse of AddressEntityMapper, field by field.
 */
fun toEntity(address: Address2): AddressEntity = with(address) {
    AddressEntity(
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
