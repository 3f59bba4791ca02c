/*
 * Parcels a scanner navigation step: identifier, optional QR code id, a nullable plugin toggle
 * stored with a presence flag, and the new-payment-flow switch as 1 or 0.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexScannerAction(
    val identifier: String,
    val qrCodeId: String? = null,
    val defaultPlugins: Boolean? = true,
    val isNewPaymentFlowEnabled: Boolean = false,
) : NavigationAction(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(qrCodeId)
            // A leading 1 marks a present value; a lone 0 marks null
            writeInt(defaultPlugins?.let {
                writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            writeInt(if (isNewPaymentFlowEnabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<EvveDexScannerAction> {
        override fun createFromParcel(`in`: Parcel): EvveDexScannerAction =
            EvveDexScannerAction(
                identifier = `in`.readString()!!,
                qrCodeId = `in`.readString(),
                defaultPlugins = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                isNewPaymentFlowEnabled = `in`.readInt() != 0
            )

        override fun newArray(size: Int): Array<EvveDexScannerAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexScannerAction> = Creator()
    }
}
