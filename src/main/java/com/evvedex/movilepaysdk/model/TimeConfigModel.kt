/*
 * Parcels a start/stop pair of integers, writing start before stop, and the creator reads them
 * back in that same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class TimeConfigModel(
    val start: Int,
    val stop: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(stop)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeConfigModel> {
        override fun createFromParcel(parcel: Parcel): TimeConfigModel {
            // The reads are positional, so swapping either the writes or the reads would silently
            // exchange start and stop.
            return TimeConfigModel(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
