/*
 * Parcels a home navigation action. The optional access point and cashback each follow an int
 * presence marker, and visited comes last as 1 or 0.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexHomeAction(
        val identifier: String,
        val accessPoint: AccessPoint? = null,
        val cashbackAmount: Long? = 0L,
        val visited: Boolean = false
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        accessPoint?.let {
            parcel.writeInt(1)
            // The access point travels as its name and is restored with AccessPoint.valueOf, so
            // the stored name must match a constant at read time.
            parcel.writeString(accessPoint.name)
        } ?: parcel.writeInt(0)
        // cashbackAmount defaults to 0L but may be null. For example, null writes only 0, while
        // 250 writes 1 and then 250L.
        cashbackAmount?.let {
            parcel.writeInt(1)
            parcel.writeLong(cashbackAmount)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (visited) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexHomeAction> {
        override fun createFromParcel(parcel: Parcel) = EvveDexHomeAction(
                parcel.readString()!!,
                if (parcel.readInt() != 0) AccessPoint.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<EvveDexHomeAction?> = arrayOfNulls(size)
    }
}
