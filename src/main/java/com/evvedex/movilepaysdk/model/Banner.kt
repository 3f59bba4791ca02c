/*
 * Banner data parsed by Gson, where the JSON key imageURL maps to imageUrl, and passed between
 * components as a Parcelable.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("imageURL") val imageUrl: String,
    val description: String,
    val accessibilityText: String
) : Parcelable {
    /**
     * Reads three strings in writeToParcel's order: image URL, description, then accessibility
     * text. Any null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel) = Banner(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
        }
    }
}
