/*
 * Maps an address model to its database entity for storage.
 */
package address2

import app.ui.parseDigitsToLong
import br.com.miretec.core.address.data.Address
import br.com.miretec.database.entity.address.AddressEntity

/**
 * A null zip code stays null, while a null street, neighborhood, city or state becomes an empty
 * string. Neighborhood fills the district column, and favorite is always false.
 */
fun Address.toAddressEntity() = AddressEntity(
    zipCode = zipCode?.parseDigitsToLong(),
    street = street.orEmpty(),
    streetNumber = streetNumber,
    accurate = accurate,
    district = neighborhood.orEmpty(),
    city = city.orEmpty(),
    state = state.orEmpty(),
    country = country,
    latitude = latitude,
    longitude = longitude,
    favorite = false
)
