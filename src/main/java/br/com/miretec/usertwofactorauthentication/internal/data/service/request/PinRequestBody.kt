/*
 * Moshi-serialized body for PIN registration and reset, pairing the PIN with the challenge and key
 * id plus the email and phone token payloads.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PinRequestBody(
    @Json(name = "challenge")
    val challenge: String,
    @Json(name = "key_id")
    val keyId: String,
    @Json(name = "pin")
    val pin: String,
    @Json(name = "email")
    val email: EmailTokenRequestBody,
    @Json(name = "phone")
    val phone: PhoneTokenRequestBody,
)
