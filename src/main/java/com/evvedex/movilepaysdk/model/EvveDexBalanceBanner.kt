/*
 * Flattens a banner's optional text and optional style into an Android Parcel and rebuilds it. A
 * missing style is written as a 0 flag, and a present one as 1 followed by its enum constant name.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class that represents a balance banner.
 *
 * @param content The banner's text.
 * @param icon An optional banner's icon.
 */
data class EvveDexBalanceBanner(
    val content: String?,
    val icon: EvveDexBannerType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@EvveDexBalanceBanner.content)
            // createFromParcel reads the same sequence back. Because the style is stored by name,
            // valueOf throws if the reader's enum lacks that name.
            this@EvveDexBalanceBanner.icon?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceBanner> {
        override fun createFromParcel(parcel: Parcel): EvveDexBalanceBanner {
            return EvveDexBalanceBanner(
                parcel.readString(),
                if (parcel.readInt() != 0) EvveDexBannerType.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexBalanceBanner?> {
            return arrayOfNulls(size)
        }
    }
}
