/*
 * Parcelable pair of a color string and a label appearance string.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class ActivityStyle(
    val color: String,
    val labelAppearance: String
) : Parcelable {
    /**
     * Reads color, then labelAppearance, the order writeToParcel writes them. Either one being
     * null in the parcel throws NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(labelAppearance)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityStyle> {
            override fun createFromParcel(parcel: Parcel) = ActivityStyle(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActivityStyle>(size)
        }
    }
}
