/*
 * Holds a button's image URL, title and optional navigation action. CREATOR rebuilds it from a
 * Parcel in the same order that writeToParcel writes it.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexButtonContent(
    val imageUrl: String,
    val title: String,
    val action: NavigationAction?
) : Parcelable {

    /**
     * Passes this class's class loader so the nested NavigationAction can be rebuilt. A null
     * action written by writeParcelable reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(EvveDexButtonContent::class.java.classLoader)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexButtonContent> {
        override fun createFromParcel(parcel: Parcel): EvveDexButtonContent {
            return EvveDexButtonContent(parcel)
        }

        override fun newArray(size: Int): Array<EvveDexButtonContent?> {
            return arrayOfNulls(size)
        }
    }
}
