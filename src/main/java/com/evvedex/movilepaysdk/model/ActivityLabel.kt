/*
 * Parcelable pairing of label text with its ActivityStyle, written field by field.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class ActivityLabel(
    val text: String,
    val style: ActivityStyle
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order: the string first, then the style stored inline
     * without a class header. A null text throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ActivityStyle.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        style.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityLabel> {
            override fun createFromParcel(parcel: Parcel) = ActivityLabel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActivityLabel>(size)
        }
    }
}
