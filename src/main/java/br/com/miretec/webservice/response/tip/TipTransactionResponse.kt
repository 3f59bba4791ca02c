/*
 * Models the JSON reply to a tip transaction; with generateAdapter set, Moshi uses the class named
 * TipTransactionResponseJsonAdapter, and only status and expectedAction may be null or absent.
 */
package br.com.miretec.webservice.response.tip

import br.com.miretec.webservice.response.payment.ExpectedAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipTransactionResponse(
    @Json(name = "transactionId") val transactionId: String,
    @Json(name = "date") val date: Long,
    @Json(name = "amountCents") val amountCents: Long,
    @Json(name = "currency") val currency: String,
    @Json(name = "status") val status: String?,
    @Json(name = "expectedAction") val expectedAction: ExpectedAction?
)
