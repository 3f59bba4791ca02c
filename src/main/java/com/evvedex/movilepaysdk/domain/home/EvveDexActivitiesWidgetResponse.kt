/*
 * Carries an activities widget (identifier, caption, title and a list of activity items) and
 * copies it through an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * visit the fields in exactly the same order, and the list travels as an item count followed by
 * that many serialized items.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.domain.common.CommonCaptionResponse
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexActivitiesWidgetResponse(
    val identifier: String,
    val caption: CommonCaptionResponse,
    val title: String,
    val activities: List<EvveDexHomeActivityItemResponse>
) : Widget(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // The caption writes its own fields in the middle of this stream, so
        // CommonCaptionResponse.createFromParcel must consume exactly what it writes here, or
        // every later read is shifted.
        caption.writeToParcel(parcel, 0)
        parcel.writeString(title)
        // The count is written first so the reader knows how many readSerializable calls to make;
        // an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(activities.size)
        for (activity in activities) {
            parcel.writeSerializable(activity)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexActivitiesWidgetResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexActivitiesWidgetResponse {
            val identifier = parcel.readString()
            val caption = CommonCaptionResponse.createFromParcel(parcel)
            val title = parcel.readString()
            val size = parcel.readInt()
            // The capacity is preset from the count, so a list of 3 items never grows while it is
            // filled.
            val activities = ArrayList<EvveDexHomeActivityItemResponse>(size)
            for (i in 0 until size) {
                val activity = parcel.readSerializable() as EvveDexHomeActivityItemResponse
                activities.add(activity)
            }
            // identifier and title are written from non-null fields, so the !! can only throw on a
            // parcel not produced by writeToParcel above.
            return EvveDexActivitiesWidgetResponse(
                identifier!!,
                caption,
                title!!,
                activities
            )
        }

        override fun newArray(size: Int): Array<EvveDexActivitiesWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
