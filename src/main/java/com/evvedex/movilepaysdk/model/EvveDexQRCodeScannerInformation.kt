/*
 * Holds what a scanned QR code yields: a required money request plus an optional checkout summary
 * and content, with a helper that sets the amount on both and a Parcel round trip. The money
 * request is written first without a flag because its type is non-null. Summary and content each
 * follow a 1/0 presence flag and then their own inline fields.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexQRCodeScannerInformation(
    val moneyRequest: EvveDexMoneyRequest,
    val summary: EvveDexCheckoutSummary?,
    val content: EvveDexContent?
): Parcelable {

    /**
     * Actualiza el valor a cobrar.
     */
    fun updateValueToPay(value: Long) {
        // Keeps the request value and the summary total in step. When summary is null, only the
        // request changes.
        moneyRequest.value = value
        summary?.totalValue = value
    }

    /**
     * Indica si el QR permite ingresar el valor (QR estático).
     */
    fun isStaticQRCode(): Boolean {
        return moneyRequest.canInputValue
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        moneyRequest.writeToParcel(parcel, 0)
        summary?.let {
            parcel.writeInt(1) // Indicates summary is not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Indicates summary is null
        }
        content?.let {
            parcel.writeInt(1) // Indicates content is not null
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Indicates content is null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexQRCodeScannerInformation> {
        override fun createFromParcel(parcel: Parcel): EvveDexQRCodeScannerInformation {
            // Reads back in write order. A zero flag means that section was omitted and no bytes
            // for it follow.
            return EvveDexQRCodeScannerInformation(
                moneyRequest = EvveDexMoneyRequest.CREATOR.createFromParcel(parcel) as EvveDexMoneyRequest,
                summary = if (parcel.readInt() != 0) EvveDexCheckoutSummary.CREATOR.createFromParcel(parcel) as EvveDexCheckoutSummary else null,
                content = if (parcel.readInt() != 0) EvveDexContent.CREATOR.createFromParcel(parcel) as EvveDexContent else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexQRCodeScannerInformation?> {
            return arrayOfNulls(size)
        }
    }

}
