/*
 * Holds the object under the JSON key "ifoodClub", null when absent.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMetadataResponse(
    val ifoodClub: GarroRexInfoResponse? = null
)
