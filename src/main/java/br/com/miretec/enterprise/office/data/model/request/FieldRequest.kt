/*
 * Id and value string pair serialised under these exact JSON keys; both must be present.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "value")
    val value: String
)
