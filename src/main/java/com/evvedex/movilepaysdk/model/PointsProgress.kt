/*
 * Turns a progress bar into a parcel and back: three value texts, a color string, an image URL and
 * reward info. Fields are written and read in the same fixed order, with no names or type tags.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class PointsProgress(
    val initial: CommonValueText,
    val current: CommonValueText,
    val target: CommonValueText,
    val color: String,
    val imageURL: String,
    val reward: CommonRewardInfo
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // initial, current and target share one type, so their position is the only thing that
        // tells them apart when they are read back.
        initial.writeToParcel(parcel, 0)
        current.writeToParcel(parcel, 0)
        target.writeToParcel(parcel, 0)
        // color and imageURL are non-null properties, so writeString never stores null here and
        // the reader's !! holds for parcels made by this method.
        parcel.writeString(color)
        parcel.writeString(imageURL)
        reward.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsProgress> {
        override fun createFromParcel(parcel: Parcel): PointsProgress {
            return PointsProgress(
                CommonValueText.CREATOR.createFromParcel(parcel),
                CommonValueText.CREATOR.createFromParcel(parcel),
                CommonValueText.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                CommonRewardInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PointsProgress?> {
            return arrayOfNulls(size)
        }
    }
}
