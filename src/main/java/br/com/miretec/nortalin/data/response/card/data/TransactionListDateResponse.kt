/*
 * Holds a date as two required strings: a timestamp and its formatted form.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionListDateResponse(
    val timestamp: String,
    val formattedTimestamp: String
)
