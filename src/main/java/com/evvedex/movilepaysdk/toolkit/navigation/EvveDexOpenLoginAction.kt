/*
 * Parcelable action holding only an identifier, which writeToParcel writes as a single string and
 * CREATOR restores from the same position.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOpenLoginAction (val identifier: String): NavigationAction(identifier){
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOpenLoginAction> = object: Parcelable.Creator<EvveDexOpenLoginAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOpenLoginAction {
                // readString() returns a nullable type, so !! is needed for the non-null
                // constructor parameter, and it throws if null was written.
                val identifier = parcel.readString()!!
                return EvveDexOpenLoginAction(
                    identifier
                )
            }
            override fun newArray(size: Int): Array<EvveDexOpenLoginAction?> = arrayOfNulls(size)
        }
    }
}
