/*
 * Holds one address request's outcome: the entity, input mode, place id, location status, variant,
 * and its success and error codes.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.database.entity.address.AddressEntity

data class CallbackAddress(
    val addressEntity: AddressEntity,
    val inputMode: SearchAddressInput,
    val placeId: String?,
    val hasLocationEnabled: Boolean,
    val variant: String,
    val succeed: Boolean,
    val httpCode: Int,
    val serverCode: Int?,
    val errorType: CallbackErrorType?
)
