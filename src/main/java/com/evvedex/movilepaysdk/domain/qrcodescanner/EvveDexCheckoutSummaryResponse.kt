/*
 * Gson-mapped checkout totals; totalValue is a var so the amount to pay can be rewritten after
 * parsing.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvveDexCheckoutSummaryResponse(
    @SerializedName("currency") val currency: String,
    @SerializedName("totalValue") var totalValue: Long,
    @SerializedName("walletValue") val walletValue: Long
) : Serializable
