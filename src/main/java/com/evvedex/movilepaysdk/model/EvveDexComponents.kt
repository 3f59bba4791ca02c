/*
 * Holds an image URL, a title and a subtitle. Gson fills it from JSON, and it can also be passed
 * through a Parcel.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EvveDexComponents(
        @SerializedName("imageURL")
        val imageUrl: String,
        val title: String,
        val subtitle: String
) : Parcelable {

    /**
     * Reads the three strings back in the order they were written. Each !! throws if that string
     * was written as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexComponents> {
        override fun createFromParcel(parcel: Parcel): EvveDexComponents {
            return EvveDexComponents(parcel)
        }

        override fun newArray(size: Int): Array<EvveDexComponents?> {
            return arrayOfNulls(size)
        }
    }
}
