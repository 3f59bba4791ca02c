/*
 * Bundles an order id, customer id and event map, all required, serializable as JSON.
 */
package br.com.miretec.acquisition.monitoring

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PostOrderError(
    val orderId: String,
    val customerId: String,
    val event: Map<String, Any>
)
