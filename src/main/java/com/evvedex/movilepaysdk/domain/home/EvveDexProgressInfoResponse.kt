/*
 * Holds a progress info line's text, accessibility text and icon, written to the Parcel as four
 * strings in declaration order.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

data class EvveDexProgressInfoResponse(
    val text: String,
    val accessibilityText: String,
    val icon: String,
    val newAccessibilityText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexProgressInfoResponse> {
            override fun createFromParcel(parcel: Parcel) =
                EvveDexProgressInfoResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<EvveDexProgressInfoResponse?>(size)
        }
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(accessibilityText)
        dest.writeString(icon)
        dest.writeString(newAccessibilityText)
    }
}
