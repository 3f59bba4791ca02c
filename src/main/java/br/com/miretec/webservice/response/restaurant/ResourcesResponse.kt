/*
 * Holds an optional type and file name, both null when absent.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourcesResponse(
    val type: String? = null,
    val fileName: String? = null
)
