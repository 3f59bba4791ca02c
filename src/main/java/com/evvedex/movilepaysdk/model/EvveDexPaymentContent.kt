/*
 * Parcelable checkout data holding a payment kind and optional QR scanner information; type
 * defaults to UNKNOWN.
 */
package com.evvedex.movilepaysdk.model

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EvveDexPaymentContent(val type: EvveDexPaymentType = EvveDexPaymentType.UNKNOWN,
                                   val qrCodeScannerInformation: EvveDexQRCodeScannerInformation?) : CheckoutData() {

    enum class EvveDexPaymentType {
        RESTAURANT,
        UNKNOWN
    }

    companion object {
        /**
         * Builds content with type fixed to RESTAURANT; the scanner information may still be null.
         */
        fun RestaurantPayment(qrCodeScannerInformation: EvveDexQRCodeScannerInformation?): EvveDexPaymentContent =
                EvveDexPaymentContent(EvveDexPaymentType.RESTAURANT, qrCodeScannerInformation)
    }
}
