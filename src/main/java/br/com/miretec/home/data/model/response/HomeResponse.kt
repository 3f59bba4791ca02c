/*
 * Home payload with a required id, image base URL and sections, plus an alias that may be null.
 */
package br.com.miretec.home.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeResponse(
    val id: String,
    val alias: String?,
    val baseImageUrl: String,
    val sections: List<Any>
)
