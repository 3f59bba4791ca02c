package br.com.miretec.rememberme.data.model

import com.squareup.moshi.JsonClass

/**
 * The stored remember-me credential: the account id, the name shown for it and its private key.
 */
@JsonClass(generateAdapter = true)
data class RememberMeEntity(
    val id: String,
    val name: String,
    val privateKeyBase64: String
)
