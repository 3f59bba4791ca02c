/*
 * Sends an identifier, image URL, title, subtitle and gift card amount between screens as a
 * parcel: four strings, then one int, in declaration order.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexDralaTecConfirmationAction(
        val identifier: String,
        val imageURL: String,
        val title: String,
        val subtitle: String,
        val giftCardAmount: Int
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(imageURL)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(giftCardAmount)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexDralaTecConfirmationAction> {
        /**
         * Fields are read in exactly the write order. A null string at any position makes its !!
         * throw NullPointerException instead of building an action with a missing field.
         */
        override fun createFromParcel(parcel: Parcel) = EvveDexDralaTecConfirmationAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<EvveDexDralaTecConfirmationAction?> = arrayOfNulls(size)
    }
}
