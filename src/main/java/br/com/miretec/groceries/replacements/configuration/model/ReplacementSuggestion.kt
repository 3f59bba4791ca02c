/*
 * Immutable model for one suggestion whose four values are all non-null; each @field:Json gives
 * the JSON key, so subTitle is read and written as "subtitle".
 */
package br.com.miretec.groceries.replacements.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementSuggestion(
    @field:Json(name = "mode")
    val mode: String,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "subtitle")
    val subTitle: String,
    @field:Json(name = "isDefault")
    val isDefault: Boolean
)
