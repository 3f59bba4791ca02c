/*
 * Describes the header row of a detail screen: image URL, title, subtitle, detail text and an
 * accessibility description. The identifier is both kept here and handed to DetailItem. The item
 * is copied through an Android Parcel, with writeToParcel writing six strings and
 * CREATOR.createFromParcel reading them back in the same order, so adding or reordering a field
 * means editing both.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexDetailHeaderItem(
        val identifier: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val detail: String,
        val accessibilityText: String)
    : DetailItem(identifier) {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EvveDexDetailHeaderItem> = object : Parcelable.Creator<EvveDexDetailHeaderItem> {
            override fun createFromParcel(`in`: Parcel): EvveDexDetailHeaderItem {
                return EvveDexDetailHeaderItem(
                        identifier = `in`.readString(),
                        imageUrl = `in`.readString(),
                        title = `in`.readString(),
                        subtitle = `in`.readString(),
                        detail = `in`.readString(),
                        accessibilityText = `in`.readString())
            }

            // Returns an empty array of the requested size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<EvveDexDetailHeaderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The order here must match the named arguments read in createFromParcel, or fields land in
     * the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(detail)
        dest.writeString(accessibilityText)
    }
}
