package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The three text lines of a payment summary and the text read aloud for them.
 */
data class Labels(
    val first: String?,
    val second: String?,
    val third: String?,
    val accessibilityText: String?
) : Parcelable {
    /**
     * The read order first, second, third, accessibilityText must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
        parcel.writeString(third)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Labels> {
        override fun createFromParcel(parcel: Parcel): Labels = Labels(parcel)

        override fun newArray(size: Int): Array<Labels?> = arrayOfNulls(size)
    }
}
