/*
 * Cached order details for the inbox; only orderNumber is required, and every other field may be
 * null.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxOrderCacheData(
    val orderId: String?,
    val orderNumber: String,
    val orderCreatedAt: Long?,
    val storeName: String?,
    val storeLogo: String?,
    val dishName: String?
)
