/*
 * A payment request model in which only sources and test lack defaults. The sources list may hold
 * null entries, and contextInfo is read from the key context_info.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessPaymentRequest(
    val receiver: ReceiverProcessPaymentRequest? = null,
    val payer: PayerProcessPaymentRequest? = null,
    val subject: SubjectProcessPaymentRequest? = null,
    val sources: List<ProcessPaymentSourceRequest?>,
    @Json(name = "context_info") val contextInfo: Map<String, String>? = null,
    val test: Boolean
)
