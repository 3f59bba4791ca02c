/*
 * Parcels a required string id for a header; the class is open for extension.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class Header(var id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // Always returns a base Header, never a subclass; a null id in the parcel makes
                // the !! throw.
                return Header(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
