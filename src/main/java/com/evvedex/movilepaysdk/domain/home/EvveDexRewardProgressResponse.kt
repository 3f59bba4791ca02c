/*
 * Describes a reward progress bar: a starting integer, a nested current-points value and a color
 * string.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.domain.common.CommonValueTextResponse

data class EvveDexRewardProgressResponse(
    val initialValue: Int,
    val currentPoints: CommonValueTextResponse,
    val color: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexRewardProgressResponse> {
            // Reads an Int, then lets the nested CREATOR read its own fields, then the color.
            // writeToParcel writes the same sequence, so a field added in one method must be added
            // at the same place in the other.
            override fun createFromParcel(parcel: Parcel) =
                EvveDexRewardProgressResponse(
                    parcel.readInt(),
                    CommonValueTextResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<EvveDexRewardProgressResponse?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(initialValue)
        currentPoints.writeToParcel(dest, 0)
        dest.writeString(color)
    }
}
