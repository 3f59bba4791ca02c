/*
 * Wraps a single NavigationAction as checkout data so it can travel in a Parcel.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class DeliveryModel(val action: NavigationAction) : CheckoutData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the concrete class name before the data, so the reader can
        // rebuild whichever NavigationAction subtype was written.
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryModel> {
            override fun createFromParcel(parcel: Parcel): DeliveryModel {
                // This class's loader resolves that subtype; a null action in the parcel makes the
                // !! throw.
                return DeliveryModel(parcel.readParcelable<NavigationAction>(DeliveryModel::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<DeliveryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
