/*
 * Holds one card theme choice and writes it by hand to an Android Parcel. It carries an image, a
 * thumbnail, an Int fallback for each, accessibility text and a mutable selection flag.
 * writeToParcel and createFromParcel must keep the same field order, because a Parcel stores
 * values by position, not by name.
 */
package ifood.card.ui

import android.os.Parcel
import android.os.Parcelable

data class CardThemeItemModel(
    val name: String,
    val image: String,
    val imageFallback: Int,
    val thumb: String,
    val thumbFallback: Int,
    val accessibilityText: String,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(imageFallback)
        parcel.writeString(thumb)
        parcel.writeInt(thumbFallback)
        parcel.writeString(accessibilityText)
        // The Boolean is stored as an Int, and createFromParcel reads any nonzero value back as
        // selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "DralaTecThemeUIItemModel(name=" + name + ", image=" + image + ", imageFallback=" + imageFallback +
            ", thumb=" + thumb + ", thumbFallback=" + thumbFallback + ", accessibilityText=" + accessibilityText +
            ", isSelected=" + isSelected + ")"

    companion object CREATOR : Parcelable.Creator<CardThemeItemModel> {
        override fun createFromParcel(parcel: Parcel): CardThemeItemModel {
            return CardThemeItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardThemeItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
