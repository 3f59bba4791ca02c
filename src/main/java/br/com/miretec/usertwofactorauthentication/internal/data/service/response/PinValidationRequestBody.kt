/*
 * Carries a challenge, a key id and a PIN as required strings under the JSON names challenge,
 * key_id and pin.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PinValidationRequestBody(
    @Json(name = "challenge")
    val challenge: String,
    @Json(name = "key_id")
    val keyId: String,
    @Json(name = "pin")
    val pin: String,
)
