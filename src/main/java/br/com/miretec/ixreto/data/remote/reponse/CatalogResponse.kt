/*
 * Immutable model of a catalog payload that Moshi maps to and from JSON.
 */
package br.com.miretec.ixreto.data.remote.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CatalogResponse(
    val id: String,
    val baseImageUrl: String?,
    val sections: List<Any>
)
