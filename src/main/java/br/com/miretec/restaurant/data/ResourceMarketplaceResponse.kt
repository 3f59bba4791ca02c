/*
 * Holds the optional "fileName" and "type" strings, each null when absent.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceMarketplaceResponse(
    val fileName: String? = null,
    val type: String? = null
)
