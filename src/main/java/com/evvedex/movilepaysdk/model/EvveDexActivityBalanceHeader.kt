/*
 * Holds a balance header's title, description and accessibility text and sends them through a
 * Parcel as three strings, in the same order both ways.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexActivityBalanceHeader(
    val title: String = "",
    val description: String = "",
    val accessibilityText: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(accessibilityText)
    }

    class Creator : Parcelable.Creator<EvveDexActivityBalanceHeader> {
        /**
         * Each read is forced with !!, so a parcel holding null at any of the three positions
         * throws NullPointerException. The positional reads only line up because writeToParcel
         * uses the same field order.
         */
        override fun createFromParcel(parcel: Parcel): EvveDexActivityBalanceHeader {
            return EvveDexActivityBalanceHeader(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                accessibilityText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvveDexActivityBalanceHeader?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexActivityBalanceHeader> = Creator()
    }
}
