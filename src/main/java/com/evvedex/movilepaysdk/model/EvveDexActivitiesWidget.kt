/*
 * Makes an activities widget parcelable: it holds an identifier, a caption, a title and a list of
 * activity items. writeToParcel writes the identifier, caption, title, item count and then each
 * item. Creator.createFromParcel reads these fields back in exactly that order, so the two methods
 * must change together.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexActivitiesWidget(
    val identifier: String,
    val caption: CommonCaption,
    val title: String,
    val activities: List<EvveDexHomeActivityItem>
) : Widget(identifier) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        // The caption is written inline without a class marker, so the reader must call
        // CommonCaption.CREATOR directly at this same position.
        caption.writeToParcel(dest, 0)
        dest.writeString(title)
        // The size tells the reader how many items follow; an empty list writes 0 and reads back
        // as an empty list.
        dest.writeInt(activities.size)
        activities.forEach { it.writeToParcel(dest, 0) }
    }

    class Creator : Parcelable.Creator<EvveDexActivitiesWidget> {
        override fun createFromParcel(source: Parcel): EvveDexActivitiesWidget {
            val identifier = source.readString()
            val caption = CommonCaption.CREATOR.createFromParcel(source) as CommonCaption
            val title = source.readString()
            val activities = mutableListOf<EvveDexHomeActivityItem>()
            repeat(source.readInt()) {
                activities.add(EvveDexHomeActivityItem.CREATOR.createFromParcel(source) as EvveDexHomeActivityItem)
            }
            // The !! on identifier and title throws NullPointerException if either string was
            // stored as null.
            return EvveDexActivitiesWidget(identifier!!, caption, title!!, activities)
        }

        override fun newArray(size: Int): Array<out EvveDexActivitiesWidget?> =
            Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexActivitiesWidget> = Creator()
    }
}
