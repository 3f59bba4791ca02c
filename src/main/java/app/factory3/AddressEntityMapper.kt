/*
 * Converts a stored address entity into the app's Address2 model, field by field.
 */
package app.factory3

import app.address.Address2
import br.com.miretec.database.entity.address.AddressEntity

/**
 * Address mapper conversion extensions.
 */
fun AddressEntity.toAddress(): Address2 {
    // Arguments are positional, so their order must match the Address2 constructor; reordering
    // same-typed fields would swap values silently.
    return Address2(
        uuid,
        addressId,
        locationId,
        street,
        district,
        city,
        state,
        country,
        zipCode,
        latitude,
        longitude,
        streetNumber,
        reference,
        complement,
        alias,
        establishment,
        favorite,
        requireComplement,
        accurate
    )
}
