/*
 * Holds a token value, its Long timestamp and a user account id for Moshi serialization.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenEntity(
    val value: String,
    val timestamp: Long,
    val userAccountId: String
)
