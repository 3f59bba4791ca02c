/*
 * Parcels an optional string id for an element; the class is open so subclasses can extend it.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class Elements(var id: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Elements> {
            override fun createFromParcel(parcel: Parcel): Elements {
                // No !! is applied to readString here, so a null id round-trips unchanged, unlike
                // Header and DetailItem.
                return Elements(parcel.readString())
            }

            override fun newArray(size: Int): Array<Elements?> {
                return arrayOfNulls(size)
            }
        }
    }
}
