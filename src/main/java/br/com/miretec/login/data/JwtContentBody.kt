/*
 * Holds three nullable token claims, each left null when its key is absent from the JSON.
 */
package br.com.miretec.login.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JwtContentBody(
    val test_scope: String?,
    val iat: Long?,
    val exp: Long?
)
