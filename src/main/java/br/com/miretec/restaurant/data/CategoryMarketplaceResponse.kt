/*
 * Holds a marketplace category from JSON; all three strings default to null.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMarketplaceResponse(
    val code: String? = null,
    val description: String? = null,
    val friendlyName: String? = null
)
