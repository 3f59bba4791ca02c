/*
 * Parcels a wallet's currency, balance and two flags. The booleans travel as ints because Parcel
 * is written with writeInt here.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class Wallet(
    val currency: String,
    val balance: Long,
    val showWidget: Boolean,
    val canBeUsed: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(balance)
        // Each flag is encoded as 1 or 0, and the creator treats any nonzero int as true.
        parcel.writeInt(if (showWidget) 1 else 0)
        parcel.writeInt(if (canBeUsed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            // Reads follow the write order: currency string, balance long, then showWidget and
            // canBeUsed. A null currency fails the assertion.
            return Wallet(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }
}
