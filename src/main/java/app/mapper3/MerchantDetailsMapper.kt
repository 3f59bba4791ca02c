/*
 * Converts a cart AddressModel into a DropPointAddressModel by copying each address field
 * one-to-one. The only derived value is the location, which is built from the address's latitude
 * and longitude strings.
 */
package app.mapper3

import app.cart.AddressModel
import app.core.mapping.Mapper
import app.geometry.DropPointAddressLocationModel
import app.geometry.DropPointAddressModel
import util.numeric.toDoubleOrZero

class MerchantDetailsMapper : Mapper< AddressModel, DropPointAddressModel> {

    override fun mapFrom(from: AddressModel): DropPointAddressModel = DropPointAddressModel(
        street = from.street,
        streetNumber = from.streetNumber,
        complement = from.complement,
        city = from.city,
        country = from.country,
        state = from.state,
        location = from.toGeoPoint(),
        district = from.district,
        reference = from.reference,
        establishment = from.establishment
    )

    private fun AddressModel.toGeoPoint(): DropPointAddressLocationModel = DropPointAddressLocationModel(
        latitude = latitude.toDoubleOrZero(),
        longitude = longitude.toDoubleOrZero()
    )

}
