/*
 * Holds one document as a nullable type and value, both defaulting to null.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDocumentResponse(
        val type: String? = null,
        val value: String? = null
)
