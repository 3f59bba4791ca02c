/*
 * Holds a category's optional name, identifier and details screen title, and flattens them into a
 * Parcel as three strings that are read back in the same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonCategory(
    val name: String? = null,
    val identifier: String,
    val detailsScreenTitle: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(identifier)
        parcel.writeString(detailsScreenTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonCategory> {
            // Reads must mirror the writeToParcel order; a null identifier or title throws here
            // through !!.
            override fun createFromParcel(parcel: Parcel) = CommonCategory(
                name = parcel.readString(),
                identifier = parcel.readString()!!,
                detailsScreenTitle = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonCategory>(size)
        }
    }
}
