/*
 * Pairs an integer value with its text label, and parcels them as an int followed by a string.
 */
package com.evvedex.movilepaysdk.domain.common

import android.os.Parcel
import android.os.Parcelable

data class CommonValueTextResponse(
    val value: Int,
    val text: String
) : Parcelable {

    /**
     * The reads must mirror writeToParcel, int first and then string; swapping the order on either
     * side misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonValueTextResponse> = object : Parcelable.Creator<CommonValueTextResponse> {
            override fun createFromParcel(parcel: Parcel): CommonValueTextResponse {
                return CommonValueTextResponse(parcel)
            }

            override fun newArray(size: Int): Array<CommonValueTextResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
