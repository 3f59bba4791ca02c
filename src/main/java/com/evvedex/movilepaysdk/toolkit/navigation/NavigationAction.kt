/*
 * Base Parcelable for navigation actions that holds only a mutable id; the shown subclasses
 * override writeToParcel and supply their own CREATOR for their extra fields.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

open class NavigationAction(
    var id: String,
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationAction> {
            override fun createFromParcel(parcel: Parcel): NavigationAction = NavigationAction(
                id = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NavigationAction?> = arrayOfNulls(size)
        }
    }
}
