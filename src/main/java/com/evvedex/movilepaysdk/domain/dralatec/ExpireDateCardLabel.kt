package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

/**
 * The card's expiry date as the validation screen shows it: the label, its accessibility text and
 * the date itself.
 */
data class ExpireDateCardLabel(
    val title: String,
    val accessibilityText: String,
    val date: String
) : Parcelable {

    /**
     * Fields come back in write order: title, accessibility text, date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(accessibilityText)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpireDateCardLabel> {
        override fun createFromParcel(parcel: Parcel): ExpireDateCardLabel {
            return ExpireDateCardLabel(parcel)
        }

        override fun newArray(size: Int): Array<ExpireDateCardLabel?> {
            return arrayOfNulls(size)
        }
    }
}
