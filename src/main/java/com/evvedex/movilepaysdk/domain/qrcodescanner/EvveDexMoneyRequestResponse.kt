/*
 * Gson-mapped money request behind a scanned QR code. canInputValue and value are mutable:
 * EvveDexQRCodeScannerResponse reads canInputValue to spot a static code and overwrites value with
 * the amount to pay.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvveDexMoneyRequestResponse(
    @SerializedName("canInputValue") var canInputValue: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("moneyRequestId") val moneyRequestId: String,
    @SerializedName("receiverId") val receiverId: String,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("receiverType") val receiverType: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") var value: Long
) : Serializable
