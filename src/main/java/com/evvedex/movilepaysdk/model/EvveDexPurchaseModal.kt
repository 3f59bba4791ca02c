/*
 * Wraps any Modal subtype, such as EvveDexPointsModal, and parcels it polymorphically so the
 * concrete class survives the round trip.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPurchaseModal(
    val modal: Modal
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Modal>(EvveDexPurchaseModal::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike the inline nested writes in the other models, this passes the incoming flags
        // through.
        parcel.writeParcelable(modal, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPurchaseModal> = object : Parcelable.Creator<EvveDexPurchaseModal> {
            override fun createFromParcel(parcel: Parcel): EvveDexPurchaseModal {
                return EvveDexPurchaseModal(parcel)
            }

            override fun newArray(size: Int): Array<EvveDexPurchaseModal?> {
                return arrayOfNulls(size)
            }
        }
    }

}
