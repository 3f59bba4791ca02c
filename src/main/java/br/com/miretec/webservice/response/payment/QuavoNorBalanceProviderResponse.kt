/*
 * Holds one provider's optional id, name and balance, all read from JSON keys of the same names
 * through a generated Moshi adapter.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorBalanceProviderResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "balance") val balance: QuavoNorBalanceValueResponse?
)
