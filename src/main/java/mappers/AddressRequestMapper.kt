package mappers

import br.com.miretec.address.data.datasource.request.AddressRequest
import br.com.miretec.address.data.datasource.response.AddressCoordinates
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.directions.model.toZipCodeString

/**
 * The body sent to create or update an address on the server; the provider is set by the caller.
 */
fun AddressEntity.toAddressRequest() = AddressRequest(
    streetName = street,
    streetNumber = streetNumber,
    neighborhood = district,
    country = country,
    city = city,
    state = state,
    coordinates = AddressCoordinates(latitude, longitude),
    postalCode = zipCode?.toZipCodeString(),
    reference = reference,
    complement = complement,
    alias = alias,
    establishment = establishment
)
