package br.com.miretec.usertwofactorauthentication.internal.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The challenge the server issues for a key pair, to be signed with its private key.
 */
@JsonClass(generateAdapter = true)
data class ChallengeResponseBody(
    @Json(name = "challenge")
    val challenge: String,
)
