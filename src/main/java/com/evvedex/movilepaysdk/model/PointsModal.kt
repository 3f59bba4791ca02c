/*
 * Turns a points modal into a parcel and back: a progress block, a title, a subtitle and a
 * caption. Each part writes itself inline in a fixed order, and CREATOR reads the parts back in
 * that same order. Title and subtitle have the same type, so changing the order on one side only
 * would swap them without any error.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class PointsModal(
    val progress: PointsProgress,
    val title: CommonAccessibleText,
    val subtitle: CommonAccessibleText,
    val caption: CommonCaption
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        progress.writeToParcel(parcel, 0)
        title.writeToParcel(parcel, 0)
        subtitle.writeToParcel(parcel, 0)
        caption.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        // No special objects such as file descriptors are in the contents, so the bitmask is 0.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsModal> {
        override fun createFromParcel(parcel: Parcel): PointsModal {
            // Parts are read back with no tags or null checks, so a parcel laid out differently
            // from writeToParcel above would shift every field after the first mismatch.
            return PointsModal(
                PointsProgress.CREATOR.createFromParcel(parcel),
                CommonAccessibleText.CREATOR.createFromParcel(parcel),
                CommonAccessibleText.CREATOR.createFromParcel(parcel),
                CommonCaption.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PointsModal?> {
            return arrayOfNulls(size)
        }
    }
}
