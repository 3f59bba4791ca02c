/*
 * Holds an optional merchant logo URL, which is null when none is given.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetails(
    val logoUrl: String?
)
