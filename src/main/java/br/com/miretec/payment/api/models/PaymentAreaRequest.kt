/*
 * Groups nullable card, header, action and feature lists with required metadata; only
 * supportedFeatures has a default.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PaymentAreaRequest(
    val supportedCards: List<String>?,
    val supportedHeaders: List<String>?,
    val supportedActions: List<String>?,
    val supportedFeatures: List<String>? = null,
    val metadata: PaymentAreaMetadataRequest
)
