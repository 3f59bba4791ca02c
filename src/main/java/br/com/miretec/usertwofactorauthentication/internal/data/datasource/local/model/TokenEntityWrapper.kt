/*
 * Groups optional email and phone TokenEntity values for Moshi serialization; each defaults to
 * null when absent.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenEntityWrapper(
    val emailToken: TokenEntity? = null,
    val phoneToken: TokenEntity? = null
)
