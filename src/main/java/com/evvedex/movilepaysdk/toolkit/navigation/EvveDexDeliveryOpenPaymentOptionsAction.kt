package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the payment options of a delivery checkout; receiverId names the restaurant being paid.
 */
class EvveDexDeliveryOpenPaymentOptionsAction(
    id: String,
    val receiverId: String?
) : NavigationAction(id) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(receiverId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EvveDexDeliveryOpenPaymentOptionsAction> = object :
            Parcelable.Creator<EvveDexDeliveryOpenPaymentOptionsAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexDeliveryOpenPaymentOptionsAction =
                EvveDexDeliveryOpenPaymentOptionsAction(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<EvveDexDeliveryOpenPaymentOptionsAction?> = arrayOfNulls(size)
        }
    }
}
