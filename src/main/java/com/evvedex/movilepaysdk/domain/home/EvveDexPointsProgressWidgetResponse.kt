/*
 * Carries a home-screen points-progress widget as a Parcelable Widget: three strings, then five
 * nested responses that each write themselves into the same Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel stores no field
 * names and each nested CREATOR reads from the current position.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.domain.common.CommonCaptionResponse
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexPointsProgressWidgetResponse(
    val identifier: String,
    val title: String,
    val subtitle: String,
    val progress: EvveDexRewardProgressResponse,
    val firstGoal: EvveDexGoalResponse,
    val secondGoal: EvveDexGoalResponse,
    val progressInfo: EvveDexProgressInfoResponse,
    val caption: CommonCaptionResponse
) : Widget(identifier), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexPointsProgressWidgetResponse> {
            override fun createFromParcel(parcel: Parcel) =
                EvveDexPointsProgressWidgetResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    EvveDexRewardProgressResponse.CREATOR.createFromParcel(parcel),
                    EvveDexGoalResponse.CREATOR.createFromParcel(parcel),
                    EvveDexGoalResponse.CREATOR.createFromParcel(parcel),
                    EvveDexProgressInfoResponse.CREATOR.createFromParcel(parcel),
                    CommonCaptionResponse.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<EvveDexPointsProgressWidgetResponse?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Nested objects are written inline with flags 0, in the same order that createFromParcel
        // reads them.
        progress.writeToParcel(dest, 0)
        firstGoal.writeToParcel(dest, 0)
        secondGoal.writeToParcel(dest, 0)
        progressInfo.writeToParcel(dest, 0)
        caption.writeToParcel(dest, 0)
    }
}
