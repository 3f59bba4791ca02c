/*
 * Converts a database AddressEntity into the Address2 domain model through the AddressMapper
 * contract, copying each field one-to-one with no conversion, defaulting or validation.
 */
package app.address.mapping

import app.address.Address2
import br.com.miretec.database.entity.address.AddressEntity

class AddressEntityMapper : AddressMapper {

    /**
     * Each Address2 property takes the entity value of the same name, so a field added to either
     * type has to be wired here by hand.
     */
    override fun mapFrom(from: AddressEntity): Address2 {
        return Address2(
            uuid = from.uuid,
            addressId = from.addressId,
            locationId = from.locationId,
            street = from.street,
            district = from.district,
            city = from.city,
            state = from.state,
            country = from.country,
            zipCode = from.zipCode,
            latitude = from.latitude,
            longitude = from.longitude,
            streetNumber = from.streetNumber,
            reference = from.reference,
            complement = from.complement,
            alias = from.alias,
            establishment = from.establishment,
            favorite = from.favorite,
            requireComplement = from.requireComplement,
            accurate = from.accurate
        )
    }
}
