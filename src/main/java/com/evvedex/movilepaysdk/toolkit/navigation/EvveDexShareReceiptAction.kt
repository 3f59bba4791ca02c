/*
 * Parcels a share-receipt navigation step, which holds only its identifier, as a single string
 * restored through the static CREATOR.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexShareReceiptAction(val identifier: String) : NavigationAction(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }

    class Creator : Parcelable.Creator<EvveDexShareReceiptAction> {
        override fun createFromParcel(`in`: Parcel): EvveDexShareReceiptAction =
            EvveDexShareReceiptAction(`in`.readString()!!)

        override fun newArray(size: Int): Array<EvveDexShareReceiptAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexShareReceiptAction> = Creator()
    }
}
