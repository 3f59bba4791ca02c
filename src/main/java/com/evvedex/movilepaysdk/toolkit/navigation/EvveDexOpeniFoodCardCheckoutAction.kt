/*
 * Parcelable action whose only state is its identifier: writeToParcel stores that string and
 * CREATOR rebuilds the action from it.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOpeniFoodCardCheckoutAction (val identifier: String): NavigationAction(identifier){
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOpeniFoodCardCheckoutAction> = object: Parcelable.Creator<EvveDexOpeniFoodCardCheckoutAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOpeniFoodCardCheckoutAction {
                // This read must happen at the same parcel position where the string was written,
                // and !! turns an unexpected null into an exception.
                val identifier = parcel.readString()!!
                return EvveDexOpeniFoodCardCheckoutAction(
                    identifier
                )
            }
            override fun newArray(size: Int): Array<EvveDexOpeniFoodCardCheckoutAction?> = arrayOfNulls(size)
        }
    }
}
