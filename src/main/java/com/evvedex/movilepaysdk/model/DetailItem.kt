/*
 * Holds a string id for a detail entry and parcels only that id; subclasses may override id.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class DetailItem(open var id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailItem> {
            // Always builds a plain DetailItem, so a subclass type and its extra fields are not
            // restored here; a null id in the parcel makes the !! throw.
            override fun createFromParcel(parcel: Parcel): DetailItem {
                return DetailItem(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DetailItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
