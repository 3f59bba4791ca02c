/*
 * Carries a receiver's id, name and image URL across Android Parcels, writing the three strings in
 * a fixed order that the creator reads back.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class Receiver(
    val id: String,
    val name: String,
    val imageURL: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receiver> {
        /**
         * Reads in the same order writeToParcel wrote: id, name, imageURL. A null string in the
         * parcel fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Receiver {
            return Receiver(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Receiver?> {
            return arrayOfNulls(size)
        }
    }
}
