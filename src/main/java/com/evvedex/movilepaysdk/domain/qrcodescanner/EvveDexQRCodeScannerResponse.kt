/*
 * Top-level body of the checkout lookup, holding the money request plus optional summary and
 * wallet blocks.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvveDexQRCodeScannerResponse(
    @SerializedName("moneyRequest") val moneyRequest: EvveDexMoneyRequestResponse,
    @SerializedName("summary") val summary: EvveDexCheckoutSummaryResponse?,
    @SerializedName("wallet") val content: EvveDexContentResponse?,
) : Serializable {
    /**
     * Keeps the request value and the summary total equal; if summary is null, only the request
     * value changes.
     */
    fun updateValueToPay(value: Long) {
        moneyRequest.value = value
        summary?.totalValue = value
    }
    fun isStaticQRCode() = moneyRequest.canInputValue
}
