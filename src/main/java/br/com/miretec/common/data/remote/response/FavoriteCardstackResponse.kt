/*
 * Favorite card stack payload with an id, a base image URL and untyped sections, parsed by Moshi.
 */
package br.com.miretec.common.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteCardstackResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>
)
