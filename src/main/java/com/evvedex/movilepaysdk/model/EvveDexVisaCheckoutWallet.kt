/*
 * Parcelable value holding a wallet type with its code, key and payment data strings, last four
 * digits, call id and description.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class EvveDexVisaCheckoutWallet constructor(
    val type: Type,
    val encryptedKey: String,
    val encryptedPaymentData: String,
    val lastFourDigits: String,
    val callId: String,
    val description: String
) : Parcelable {
    enum class Type(val code: String) {
        VISA_CHECKOUT("VCO")
    }
}
