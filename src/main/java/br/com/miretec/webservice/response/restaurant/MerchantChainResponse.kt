/*
 * Holds an optional merchant chain id, which is null when the JSON omits it.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class MerchantChainResponse(val id: String? = null)
