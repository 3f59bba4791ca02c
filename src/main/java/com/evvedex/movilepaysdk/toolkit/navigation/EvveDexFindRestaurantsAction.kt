/*
 * Parcels an identifier, page title and URL as three strings in declaration order, and rebuilds
 * them in that same order.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexFindRestaurantsAction(
        val identifier: String,
        val pageTitle: String,
        val url: String
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(pageTitle)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexFindRestaurantsAction> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = EvveDexFindRestaurantsAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<EvveDexFindRestaurantsAction?> = arrayOfNulls(size)
    }
}
