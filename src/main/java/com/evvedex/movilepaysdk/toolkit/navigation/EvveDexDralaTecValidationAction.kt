package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.DralaTecValidationDetails

/**
 * Opens the gift card confirmation with the card the server found for the typed or scanned code.
 */
data class EvveDexDralaTecValidationAction(
    val identifier: String,
    val sceneTitle: String?,
    val details: DralaTecValidationDetails
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(sceneTitle)
        parcel.writeParcelable(details, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EvveDexDralaTecValidationAction> = object :
            Parcelable.Creator<EvveDexDralaTecValidationAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexDralaTecValidationAction =
                EvveDexDralaTecValidationAction(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(DralaTecValidationDetails::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<EvveDexDralaTecValidationAction?> = arrayOfNulls(size)
        }
    }
}
