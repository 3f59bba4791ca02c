/*
 * Carries a theme's name, image and thumbnail references, their drawable fallbacks and
 * accessibility text. These are parcelled as six values in declaration order, and
 * ThemeResultCreator reads them back in the same order.
 */
package dralatec

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class DralaTecThemeActionResult(
    val name: String,
    val image: String,
    @DrawableRes val imageFallback: Int,
    val thumb: String,
    @DrawableRes val thumbFallback: Int,
    val accessibilityText: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(imageFallback)
        parcel.writeString(thumb)
        parcel.writeInt(thumbFallback)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents() = 0

    /**
     * Every string field is read with !!, so a null string in the parcel throws
     * NullPointerException. The Int fallbacks have no null state.
     */
    class ThemeResultCreator : Parcelable.Creator<DralaTecThemeActionResult> {
        override fun createFromParcel(parcel: Parcel) = DralaTecThemeActionResult(
            name = parcel.readString()!!,
            image = parcel.readString()!!,
            imageFallback = parcel.readInt(),
            thumb = parcel.readString()!!,
            thumbFallback = parcel.readInt(),
            accessibilityText = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DralaTecThemeActionResult?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DralaTecThemeActionResult> = ThemeResultCreator()
    }
}
