/*
 * Order event holding required value and timestamp strings plus optional metadata.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEventsResponse(
    val value: String,
    val timestamp: String,
    val metadata: OrderEventsMetadataResponse?
)
