/*
 * Carries reward progress, made of a starting integer, a points value and a color string, across
 * Android Parcels by writing and reading its fields in one fixed order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexRewardProgress(
    val initialValue: Int,
    val currentPoints: CommonValueText,
    val color: String
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(this.initialValue)
        // The nested value is written inline with no presence flag, so createFromParcel must read
        // it straight after the Int and before the color.
        this.currentPoints.writeToParcel(parcel, 0)
        parcel.writeString(this.color)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexRewardProgress>
    {
        override fun createFromParcel(`in`: Parcel): EvveDexRewardProgress
        {
            return EvveDexRewardProgress(`in`.readInt(), CommonValueText.CREATOR.createFromParcel(`in`), `in`.readString()!!)

        }
        override fun newArray(size: Int) = arrayOfNulls<EvveDexRewardProgress>(size)
    }
}
