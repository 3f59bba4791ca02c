/*
 * Holds an optional image URL and a required title and subtitle, written to a parcel as three
 * strings in field order.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

data class ValidationDescription(
    val imageURL: String?,
    val title: String,
    val subtitle: String
) : Parcelable {
    /**
     * The image URL may come back null, but a null title or subtitle makes the !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * This write order must mirror the reading constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationDescription> {
        override fun createFromParcel(parcel: Parcel): ValidationDescription {
            return ValidationDescription(parcel)
        }

        override fun newArray(size: Int): Array<ValidationDescription?> {
            return arrayOfNulls(size)
        }
    }
}
