/*
 * Carries an image URL plus optional top and bottom titles, subtitles and a price text as a
 * Parcelable, so they can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the six strings in the same order.
 */
package app.dish

import android.os.Parcel
import android.os.Parcelable

data class DishImageArgs(
    val imageUrl: String,
    val topTitle: String?,
    val topSubtitle: String?,
    val bottomTitle: String?,
    val bottomSubtitle: String?,
    val bottomSubtitlePrice: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(topTitle)
        out.writeString(topSubtitle)
        out.writeString(bottomTitle)
        out.writeString(bottomSubtitle)
        out.writeString(bottomSubtitlePrice)
    }

    companion object CREATOR : Parcelable.Creator<DishImageArgs> {
        /**
         * Reads the strings back in the exact order they were written; imageUrl is asserted
         * non-null because it is always written from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel) = DishImageArgs(
            imageUrl = parcel.readString()!!,
            topTitle = parcel.readString(),
            topSubtitle = parcel.readString(),
            bottomTitle = parcel.readString(),
            bottomSubtitle = parcel.readString(),
            bottomSubtitlePrice = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DishImageArgs>(size)
    }
}
