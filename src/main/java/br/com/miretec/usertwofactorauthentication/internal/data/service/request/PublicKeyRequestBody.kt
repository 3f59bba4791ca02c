/*
 * Holds a public key with its key id and algorithm, plus nested email and phone bodies, all
 * required and mapped to snake_case JSON names.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PublicKeyRequestBody(
    @Json(name = "public_key")
    val publicKey: String,
    @Json(name = "key_id")
    val keyId: String,
    @Json(name = "algorithm")
    val algorithm: String,
    @Json(name = "email")
    val email: EmailTokenRequestBody,
    @Json(name = "phone")
    val phone: PhoneTokenRequestBody,
)
