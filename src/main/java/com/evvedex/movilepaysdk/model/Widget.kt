/*
 * Parcels a widget identified by a single mutable id string.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class Widget(
    var id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Widget> {
        /**
         * The creator reads only id and always builds a plain Widget, even when a subclass
         * instance was written.
         */
        override fun createFromParcel(parcel: Parcel): Widget {
            return Widget(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Widget?> {
            return arrayOfNulls(size)
        }
    }
}
