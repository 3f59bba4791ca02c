/*
 * Moshi-mapped response holding only an optional store name, defaulting null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDataResponse(
    val name: String? = null,
)
