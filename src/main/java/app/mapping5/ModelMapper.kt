/*
 * Converts an Address2 into an AddressModel, copying each field across one to one.
 */
package app.mapping5

import app.address.Address2
import app.cart.AddressModel
import app.core.mapping.Mapper

class ModelMapper: Mapper<Address2, AddressModel> {
    /**
     * A null country becomes an empty string. Every other field is copied as it is, and accurate
     * is passed as isAccurate.
     */
    override fun mapFrom(from: Address2) : AddressModel =
        AddressModel(
            from.addressId,
            from.locationId,
            street = from.street,
            streetNumber = from.streetNumber,
            complement = from.complement,
            district = from.district,
            city = from.city,
            country = from.country ?: "",
            state = from.state,
            latitude = from.latitude,
            longitude = from.longitude,
            isAccurate = from.accurate
        )
}
