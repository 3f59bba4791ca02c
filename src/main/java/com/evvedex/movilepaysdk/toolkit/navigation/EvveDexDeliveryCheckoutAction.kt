package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Delivery

/**
 * Navigation action that opens the checkout of a delivery; the identifier is written first, then
 * the delivery's own parcel fields.
 */
data class EvveDexDeliveryCheckoutAction(
        val identifier: String,
        val delivery: Delivery
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        delivery.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexDeliveryCheckoutAction> {
        override fun createFromParcel(parcel: Parcel) = EvveDexDeliveryCheckoutAction(
                parcel.readString()!!,
                Delivery(parcel)
        )

        override fun newArray(size: Int): Array<EvveDexDeliveryCheckoutAction?> = arrayOfNulls(size)
    }
}
