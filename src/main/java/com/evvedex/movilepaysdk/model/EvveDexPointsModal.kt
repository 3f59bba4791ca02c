/*
 * Wraps a PointsModal as a Modal subtype under an identifier, parcelled as the identifier string
 * followed by the reward's own parcel data.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPointsModal(
    val identifier: String,
    val reward: PointsModal
) : Modal(identifier), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PointsModal.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // The reward is written inline without a class name, so the constructor must call
        // PointsModal.CREATOR directly at this position.
        reward.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPointsModal> = object : Parcelable.Creator<EvveDexPointsModal> {
            override fun createFromParcel(parcel: Parcel): EvveDexPointsModal = EvveDexPointsModal(parcel)
            override fun newArray(size: Int): Array<EvveDexPointsModal?> = arrayOfNulls(size)
        }
    }

}
