/*
 * Gson-mapped wallet block of the checkout response, read from the JSON key "wallet" into the
 * content property of EvveDexQRCodeScannerResponse.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvveDexContentResponse(
    @SerializedName("balance") val balance: Long,
    @SerializedName("canBeUsed") val canBeUsed: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("showWidget") val showWidget: Boolean
) : Serializable
