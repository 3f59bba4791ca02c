/*
 * Holds one page of transactions with its page number, page size and whether further pages exist.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorTransactionsPageResponse(
    val transactions: List<TransactionItemResponse>,
    val page: Int,
    val size: Int,
    @Json(name="has_more_pages") val hasMorePages: Boolean
)
