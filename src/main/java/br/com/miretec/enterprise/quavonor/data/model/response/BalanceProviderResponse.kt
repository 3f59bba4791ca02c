package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonClass

/**
 * One benefit provider's balance; all three fields are required.
 */
@JsonClass(generateAdapter = true)
data class BalanceProviderResponse(
    val id: String,
    val name: String,
    val balance: InnerBalanceResponse
)
