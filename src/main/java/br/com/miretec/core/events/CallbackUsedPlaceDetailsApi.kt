/*
 * Event payload for one place-details call, tying the address entity to its session token, success
 * flag and variant.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity

data class CallbackUsedPlaceDetailsApi(
    val addressEntity: AddressEntity,
    val sessionToken: String,
    val didSucceed: Boolean,
    val variant: String
)
