/*
 * Holds one activity row: an identifier, texts, an optional image URL and an optional navigation
 * action. It is flattened into a Parcel field by field, and the Creator reads the fields back in
 * the same order. Only imageUrl and action may be null.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexActivityItem(
    val identifier: String = "",
    val title: String = "",
    val subtitle: String = "",
    val detail: String = "",
    val imageUrl: String? = null,
    val action: NavigationAction? = null,
    val accessibilityText: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(detail)
        // writeString stores a null marker when imageUrl is null, which is why the reader takes
        // readString without !! for this field.
        parcel.writeString(imageUrl)
        // writeParcelable records the action's class name ahead of its data, or a null marker when
        // action is null.
        parcel.writeParcelable(action, flags)
        parcel.writeString(accessibilityText)
    }

    class Creator : Parcelable.Creator<EvveDexActivityItem> {
        override fun createFromParcel(parcel: Parcel): EvveDexActivityItem {
            return EvveDexActivityItem(
                identifier = parcel.readString()!!,
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                detail = parcel.readString()!!,
                imageUrl = parcel.readString(),
                action = parcel.readParcelable(EvveDexActivityItem::class.java.classLoader),
                accessibilityText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvveDexActivityItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexActivityItem> = Creator()
    }
}
