/*
 * Button with an image URL, title and optional navigation action, read by Gson (imageUrl comes
 * from the "imageURL" key) and passed between components as a Parcelable. Its private factory
 * reads the three fields back in writeToParcel's order.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class ButtonResponse(
        @SerializedName("imageURL")
        val imageUrl: String,
        val title: String,
        val action: NavigationAction?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.title)
        parcel.writeParcelable(this.action, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ButtonResponse> {
        override fun createFromParcel(parcel: Parcel): ButtonResponse {
            return ButtonResponse(parcel)
        }

        override fun newArray(size: Int): Array<ButtonResponse?> {
            return arrayOfNulls(size)
        }
    }
}

// Reads the fields in the same order writeToParcel writes them.
private fun ButtonResponse(parcel: Parcel): ButtonResponse {
    // Both strings are asserted non-null as they were written from non-null fields; only the
    // action may come back null.
    return ButtonResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<NavigationAction>(ButtonResponse::class.java.classLoader)
    )
}
