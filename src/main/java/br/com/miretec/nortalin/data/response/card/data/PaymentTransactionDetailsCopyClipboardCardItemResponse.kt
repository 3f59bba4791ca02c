/*
 * Holds a copy-to-clipboard card item in which only action may be null; its adapter requires the
 * other five strings.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTransactionDetailsCopyClipboardCardItemResponse(
    val id: String,
    val action: String?,
    val title: String,
    val description: String,
    val contentDescription: String,
    val hint: String
)
