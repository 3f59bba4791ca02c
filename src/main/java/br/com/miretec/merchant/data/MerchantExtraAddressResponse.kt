/*
 * A single optional timezone string, null by default.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantExtraAddressResponse(
    val timezone: String? = null,
)
