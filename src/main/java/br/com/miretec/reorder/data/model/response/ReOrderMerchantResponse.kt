/*
 * Merchant data of a reorder response, parsed by a Moshi-generated adapter. An absent configs map
 * becomes empty.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderMerchantResponse(
    val address: ReOrderAddressResponse,
    val id: String,
    val name: String,
    val phoneNumber: String?,
    val logo: String?,
    val companyGroup: String?,
    val type: String?,
    val contextSetup: String?,
    val configs: Map<String, String> = emptyMap(),
)
