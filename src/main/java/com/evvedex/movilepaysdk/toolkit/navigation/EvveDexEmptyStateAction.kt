/*
 * Parcels an empty-state screen description: five required strings followed by two optional
 * captions. Each caption is preceded by an int presence marker, 1 when a caption follows and 0
 * when it is null. createFromParcel checks that marker before calling the caption creator.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.CommonCaption

data class EvveDexEmptyStateAction(
        val identifier: String,
        val sceneTitle: String,
        val imageURL: String,
        val title: String,
        val subtitle: String,
        val firstCaption: CommonCaption?,
        val secondCaption: CommonCaption?
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(sceneTitle)
        parcel.writeString(imageURL)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // For a null firstCaption and a set secondCaption, the tail is 0, then 1 followed by the
        // second caption's data.
        firstCaption?.let {
            parcel.writeInt(1)
            firstCaption.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        secondCaption?.let {
            parcel.writeInt(1)
            secondCaption.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexEmptyStateAction> {
        override fun createFromParcel(parcel: Parcel) = EvveDexEmptyStateAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CommonCaption.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CommonCaption.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<EvveDexEmptyStateAction?> = arrayOfNulls(size)
    }
}
