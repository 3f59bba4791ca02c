/*
 * Parcels a rewards-dashboard navigation step whose point balance may be null, writing a presence
 * flag ahead of the value.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexRewardsDashboardAction(
    val identifier: String,
    val currentPoints: Int?
) : NavigationAction(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            // A leading 1 marks a present value; a lone 0 marks null
            writeInt(currentPoints?.let {
                writeInt(1)
                it
            } ?: 0)
        }
    }

    class Creator : Parcelable.Creator<EvveDexRewardsDashboardAction> {
        override fun createFromParcel(`in`: Parcel): EvveDexRewardsDashboardAction =
            EvveDexRewardsDashboardAction(
                identifier = `in`.readString()!!,
                currentPoints = if (`in`.readInt() == 0) null else `in`.readInt()
            )

        override fun newArray(size: Int): Array<EvveDexRewardsDashboardAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexRewardsDashboardAction> = Creator()
    }
}
