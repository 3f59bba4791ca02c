/*
 * Holds a banner's image URL, aspect ratio, accessibility text and optional navigation action, and
 * turns it into a Parcel and back. Parcel reads are positional, so writeToParcel and the private
 * Parcel constructor must keep the same field order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexBannerWidget(
    val identifier: String,
    val imageUrlString: String,
    val aspectRatio: Float,
    val accessibilityLabel: String,
    val action: NavigationAction?
) : Widget(identifier) {

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each !! throws if a string was
     * written as null, while action may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readParcelable(EvveDexBannerWidget::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(imageUrlString)
        parcel.writeFloat(aspectRatio)
        parcel.writeString(accessibilityLabel)
        parcel.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBannerWidget> {
        override fun createFromParcel(parcel: Parcel): EvveDexBannerWidget {
            return EvveDexBannerWidget(parcel)
        }

        override fun newArray(size: Int): Array<EvveDexBannerWidget?> {
            return arrayOfNulls(size)
        }
    }
}
