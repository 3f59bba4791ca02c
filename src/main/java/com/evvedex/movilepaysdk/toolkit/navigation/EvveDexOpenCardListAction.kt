/*
 * Parcelable action that holds only an identifier: writeToParcel writes that one string and
 * CREATOR reads it back.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOpenCardListAction (val identifier: String): NavigationAction(identifier){
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOpenCardListAction> = object: Parcelable.Creator<EvveDexOpenCardListAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOpenCardListAction {
                // The !! makes a null string in the parcel throw a NullPointerException rather
                // than build an action with a null identifier.
                val identifier = parcel.readString()!!
                return EvveDexOpenCardListAction(
                    identifier
                )
            }
            override fun newArray(size: Int): Array<EvveDexOpenCardListAction?> = arrayOfNulls(size)
        }
    }
}
