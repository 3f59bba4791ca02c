/*
 * Autocomplete setting with a type name and an integer value, read from JSON.
 */
package br.com.miretec.address.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressConfigAutocompleteType(
    @Json(name = "type")
    val type: String,
    @Json(name = "value")
    val value: Int
)
