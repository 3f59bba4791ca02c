/*
 * Extracts the first merchant's address from a checkout response as an AddressModel, with street
 * and state defaulting to empty text and coordinates converted to Double.
 */
package app.checkout.mapper3

import app.cart.AddressModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.AddressResponse
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse

class MerchantAddressMapper : Mapper<CheckoutResponse, AddressModel> {
    /**
     * An empty merchant list fails in first() with NoSuchElementException; a null entry, merchant
     * or address, or a missing coordinate, ends in IllegalArgumentException.
     */
    private fun extractAddress(from: CheckoutResponse): AddressModel =
        from
            .merchant
            .first()?.merchant
            ?.address
            ?.toAddressModel() ?: throw IllegalArgumentException()

    // Only addresses with both coordinates can be mapped.
    private fun AddressResponse.toAddressModel() = location.latitude?.let { latitude ->
        location.longitude?.let { longitude ->
            AddressModel(
                id = id,
                uuid = uuid,
                street = location.street.orEmpty(),
                streetNumber = streetNumberText,
                complement = complement,
                district = location.neighborhood,
                city = location.city,
                state = location.state.orEmpty(),
                zipCode = location.zipCode,
                alias = alias,
                establishment = establishment,
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble()
            )
        }
    } ?: throw IllegalArgumentException()

    override fun mapFrom(from: CheckoutResponse): AddressModel = extractAddress(from)
}
