/*
 * Holds one resource entry's type and file name, both optional.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourcesResponse(
    val type: String? = null,
    val fileName: String? = null
)
