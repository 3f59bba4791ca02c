/*
 * Holds a balance banner's optional text and icon URL and copies them through a Parcel. Both
 * values are written and read in the same order, and a null survives the round trip because
 * writeString and readString accept null.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

data class EvveDexBalanceBannerResponse(
    val content: String?,
    val icon: String?,
) : Parcelable {
    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceBannerResponse> {
        override fun createFromParcel(parcel: Parcel) =
            EvveDexBalanceBannerResponse(
                content = parcel.readString(),
                icon = parcel.readString()
            )

        override fun newArray(size: Int): Array<EvveDexBalanceBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
