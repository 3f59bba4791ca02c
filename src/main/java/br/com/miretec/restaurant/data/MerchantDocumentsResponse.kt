/*
 * Holds the document object read from the JSON key "CNPJ", null when absent.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDocumentsResponse(
    @Json(name = "CNPJ")
    val cnpj: MerchantDocumentResponse? = null
)
