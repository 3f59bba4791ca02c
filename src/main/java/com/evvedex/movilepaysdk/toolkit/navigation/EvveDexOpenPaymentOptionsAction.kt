/*
 * Carries an identifier and an optional restaurant UUID through a Parcel: writeToParcel writes the
 * identifier and then the UUID, and CREATOR reads them in that same order.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOpenPaymentOptionsAction(
    val identifier: String,
    val restaurantUuid: String?
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(restaurantUuid)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOpenPaymentOptionsAction> = object:
            Parcelable.Creator<EvveDexOpenPaymentOptionsAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOpenPaymentOptionsAction {
                val identifier = parcel.readString()!!
                // There is no !! here because writeString accepts null and readString returns it,
                // so a missing restaurantUuid comes back from the round trip as null.
                val restaurantUuid = parcel.readString()
                return EvveDexOpenPaymentOptionsAction(
                    identifier,
                    restaurantUuid
                )
            }
            override fun newArray(size: Int): Array<EvveDexOpenPaymentOptionsAction?> = arrayOfNulls(size)
        }
    }
}
