/*
 * Pairs an identifier with an order id and moves both through a Parcel as two strings, written and
 * read in the same order.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOrderDetailAction(
    val identifier: String,
    val orderId: String
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(orderId)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexOrderDetailAction> = object: Parcelable.Creator<EvveDexOrderDetailAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexOrderDetailAction {
                val identifier = parcel.readString()!!
                // Both fields are non-null, so each read uses !!. Swapping the two writes without
                // swapping these reads would quietly exchange identifier and orderId.
                val orderId = parcel.readString()!!
                return EvveDexOrderDetailAction(
                    identifier,
                    orderId
                )
            }
            override fun newArray(size: Int): Array<EvveDexOrderDetailAction?> = arrayOfNulls(size)
        }
    }
}
