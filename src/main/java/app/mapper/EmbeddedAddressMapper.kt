/*
 * Turns a stored embedded address into a MerchantAddress, with its nested location copied into a
 * MerchantLocation. A null address gives a null result, not an empty model.
 */
package app.mapper

import app.merchant.cart.MerchantAddress
import app.merchant.cart.MerchantLocation
import br.com.miretec.database.entity.address.EmbeddedAddress
import br.com.miretec.database.entity.address.EmbeddedLocation

class EmbeddedAddressMapper : AddressMapper<EmbeddedAddress?> {

    /**
     * Copies all eight location fields one for one, with no changes.
     */
    private fun EmbeddedLocation.toLocationModel() = MerchantLocation(
        zipCode = zipCode,
        street = street,
        district = district,
        city = city,
        state = state,
        country = country,
        lat = lat,
        lon = lon
    )

    override fun mapFrom(from: EmbeddedAddress?): MerchantAddress? {
        // The safe call makes a null input return null at once.
        return from?.run {
            MerchantAddress(
                streetNumber = streetNumber,
                complement = complement,
                location = location.toLocationModel()
            )
        }
    }
}
