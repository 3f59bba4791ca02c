/*
 * Turns a points progress element into a parcel and back, passing the identifier on to Elements.
 * It carries a title, subtitle, reward progress, two goals, progress info and caption.
 * writeToParcel and createFromParcel must match field by field.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class PointsProgressElementModel(
    val identifier: String?,
    val title: String,
    val subtitle: String,
    val progress: EvveDexRewardProgress,
    val firstGoal: EvveDexGoal,
    val secondGoal: EvveDexGoal,
    val progressInfo: EvveDexProgressInfo,
    val caption: CommonCaption
) : Elements(identifier) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // identifier is nullable and the reader uses readString without !!, so a null identifier
        // comes back as null.
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        progress.writeToParcel(parcel, 0)
        // firstGoal must come before secondGoal. Both are EvveDexGoal, so reversing the order on
        // only one side would swap the goals with no error.
        firstGoal.writeToParcel(parcel, 0)
        secondGoal.writeToParcel(parcel, 0)
        progressInfo.writeToParcel(parcel, 0)
        caption.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<PointsProgressElementModel> {
        override fun createFromParcel(parcel: Parcel): PointsProgressElementModel {
            // title and subtitle are read with !!, which throws only if the parcel holds null
            // there. A parcel from writeToParcel above cannot, because both properties are
            // non-null.
            return PointsProgressElementModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                EvveDexRewardProgress.CREATOR.createFromParcel(parcel),
                EvveDexGoal.CREATOR.createFromParcel(parcel),
                EvveDexGoal.CREATOR.createFromParcel(parcel),
                EvveDexProgressInfo.CREATOR.createFromParcel(parcel),
                CommonCaption.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PointsProgressElementModel?> {
            // arrayOfNulls returns size empty slots that the framework fills in.
            return arrayOfNulls(size)
        }
    }
}
