/*
 * Minimal response reading only the JSON "code" field, which is nullable and so becomes null when
 * missing.
 */
package br.com.miretec.webservice.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleJsonResponse(
        @field:Json(name = "code") val code: String?
)
