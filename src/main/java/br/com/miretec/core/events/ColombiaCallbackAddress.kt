/*
 * Holds the outcome of an address callback: success flag, address, server and HTTP codes, count,
 * optional error type and detail message, and the user's raw input.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.database.entity.address.AddressEntity

data class ColombiaCallbackAddress(
    val success: Boolean,
    val addressEntity: AddressEntity,
    val serverCode: Int,
    val httpCode: Int,
    val count: Int,
    val errorType: CallbackErrorType?,
    val succeedDetailsMessage: String?,
    val userInput: String
)
