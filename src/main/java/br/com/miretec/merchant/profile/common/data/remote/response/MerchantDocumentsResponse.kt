/*
 * Wraps an optional nested document that is read from the JSON key "CNPJ" into cnpj.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDocumentsResponse(@Json(name = "CNPJ") val cnpj: MerchantDocumentResponse? = null)
