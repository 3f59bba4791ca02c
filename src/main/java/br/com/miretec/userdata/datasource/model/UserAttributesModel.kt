/*
 * Holds user attributes; its only property, nc, may be null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAttributesModel(
    @Json(name = "nc")
    val nc: Boolean?,
)
