/*
 * Moshi-serializable holder for a merchant's optional timezone string.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantExtraAddressResponse(
    val timezone: String?
)
