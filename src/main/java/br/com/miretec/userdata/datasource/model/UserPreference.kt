/*
 * Holds one preference as a key and value string pair, both required in JSON.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreference(

    @Json(name = "key")
    val key: String,

    @Json(name = "value")
    val value: String
)
