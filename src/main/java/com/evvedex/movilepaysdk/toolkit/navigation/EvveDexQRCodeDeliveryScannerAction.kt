/*
 * Parcels a QR-code delivery scanner navigation step as three strings, where only the identifier
 * is required and the QR code id and scene title may be null.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexQRCodeDeliveryScannerAction(
    val identifier: String,
    val qrCodeId: String? = null,
    val sceneTitle: String? = null
) : NavigationAction(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(qrCodeId)
            writeString(sceneTitle)
        }
    }

    class Creator : Parcelable.Creator<EvveDexQRCodeDeliveryScannerAction> {
        /**
         * Only the identifier is forced with !!; the two optional strings are read back as
         * written, so a null QR code id or title survives the round trip.
         */
        override fun createFromParcel(`in`: Parcel): EvveDexQRCodeDeliveryScannerAction =
            EvveDexQRCodeDeliveryScannerAction(
                identifier = `in`.readString()!!,
                qrCodeId = `in`.readString(),
                sceneTitle = `in`.readString()
            )

        override fun newArray(size: Int): Array<EvveDexQRCodeDeliveryScannerAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexQRCodeDeliveryScannerAction> = Creator()
    }
}
