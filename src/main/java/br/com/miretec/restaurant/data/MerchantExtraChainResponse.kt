/*
 * Holds the optional JSON string "id", null when absent.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantExtraChainResponse(
    val id: String? = null
)
