/*
 * Pairs a discount title with a Long value and writes both to a Parcel, title first.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountInfo(
    val title: String,
    val value: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * DeliveryValue writes each discount through this method back to back, so the field order here
     * must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountInfo> {
            override fun createFromParcel(parcel: Parcel): DiscountInfo {
                // A null title in the parcel makes the !! throw.
                val titleParam = parcel.readString()!!
                val valueParam = parcel.readLong()

                return DiscountInfo(titleParam, valueParam)
            }

            override fun newArray(size: Int): Array<DiscountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
