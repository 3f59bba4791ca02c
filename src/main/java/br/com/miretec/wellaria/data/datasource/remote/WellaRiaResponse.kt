/*
 * Models the home response: id, base image URL, a required header and an untyped sections list.
 */
package br.com.miretec.wellaria.data.datasource.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WellaRiaResponse(
    val id: String,
    val baseImageUrl: String,
    val header: WellaRiaHeaderResponse,
    val sections: List<Any>
)
