/*
 * Holds a non-null list of tag strings read from JSON key "tags".
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserClubModel(
    @Json(name = "tags")
    val tags: List<String>,
)
