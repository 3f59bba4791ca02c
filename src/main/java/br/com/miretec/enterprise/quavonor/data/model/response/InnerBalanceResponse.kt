/*
 * Holds the available balance, read from the "available_balance" JSON key as a required Long.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InnerBalanceResponse(
    @Json(name = "available_balance") val availableBalance: Long
)
