/*
 * Request body with four optional lists of supported capability names and one required metadata
 * object, mapped to JSON through Moshi.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentTransactionRequest(
    val supportedCards: List<String>?,
    val supportedHeaders: List<String>?,
    val supportedActions: List<String>?,
    val supportedFeatures: List<String>?,
    val metadata: PaymentTransactionMetadataRequest
)
