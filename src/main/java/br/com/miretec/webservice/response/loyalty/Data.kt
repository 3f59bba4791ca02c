/*
 * Loyalty payload in which the two Int counters default to 0, while the string fields have no
 * default and are null when absent.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val ordersCount: Int = 0,
    val voucherAmount: String?,
    val source: String?,
    val pushEventSource: String?,
    val pushCampaignId: String?,
    val daysToExpire: Int = 0,
    val targetOrders: String?,
    val currentOrders: String?,
    val remainingOrders: String?
)
