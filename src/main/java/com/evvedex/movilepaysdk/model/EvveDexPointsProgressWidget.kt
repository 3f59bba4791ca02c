/*
 * Describes a points progress widget built from a title and subtitle, a reward progress, two
 * goals, progress info and a caption. Each nested value is parcelled inline by its own
 * writeToParcel. The constructor reads them back through each type's CREATOR, so all eight values
 * must be read in exactly the write order. Swapping firstGoal and secondGoal on one side only
 * would exchange them silently, because both use the same type.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPointsProgressWidget(
    val identifier: String,
    val title: String,
    val subtitle: String,
    val progress: EvveDexRewardProgress,
    val firstGoal: EvveDexGoal,
    val secondGoal: EvveDexGoal,
    val progressInfo: EvveDexProgressInfo,
    val caption: CommonCaption
) : Widget(identifier), Parcelable {

    /**
     * The two EvveDexGoal reads run back to back, matching the firstGoal-then-secondGoal writes
     * below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        EvveDexRewardProgress.CREATOR.createFromParcel(parcel),
        EvveDexGoal.CREATOR.createFromParcel(parcel),
        EvveDexGoal.CREATOR.createFromParcel(parcel),
        EvveDexProgressInfo.CREATOR.createFromParcel(parcel),
        CommonCaption.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        progress.writeToParcel(parcel, 0)
        firstGoal.writeToParcel(parcel, 0)
        secondGoal.writeToParcel(parcel, 0)
        progressInfo.writeToParcel(parcel, 0)
        caption.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPointsProgressWidget> = object : Parcelable.Creator<EvveDexPointsProgressWidget> {
            override fun createFromParcel(parcel: Parcel): EvveDexPointsProgressWidget {
                return EvveDexPointsProgressWidget(parcel)
            }

            override fun newArray(size: Int): Array<EvveDexPointsProgressWidget?> {
                return arrayOfNulls(size)
            }
        }
    }

}
