/*
 * Pairs a list of per-provider balances with a totals value, read from the JSON keys providers and
 * totals.
 */
package br.com.miretec.enterprise.quavonor.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorBalanceResponse(val providers: List<BalanceProviderResponse>,
                                       val totals: InnerBalanceResponse)
