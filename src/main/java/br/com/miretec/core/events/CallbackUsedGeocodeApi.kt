/*
 * Event payload for one geocoding call, carrying the address, the search origin, a success flag
 * and a variant tag.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity

data class CallbackUsedGeocodeApi(
    val addressEntity: AddressEntity,
    val searchMode: AddressSearchOrigin,
    val didSucceed: Boolean,
    val variant: String
)
