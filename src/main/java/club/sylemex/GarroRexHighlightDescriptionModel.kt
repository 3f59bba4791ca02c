/*
 * Carries a title and subtitle pair through a Parcel, writing both strings in field order and
 * reading them back in that same order.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexHighlightDescriptionModel(
    val title: String,
    val subtitle: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexHighlightDescriptionModel> = object : Parcelable.Creator<GarroRexHighlightDescriptionModel> {
            // Reads the two strings in the order writeToParcel writes them, so swapping either
            // side would swap title and subtitle.
            override fun createFromParcel(parcel: Parcel): GarroRexHighlightDescriptionModel = GarroRexHighlightDescriptionModel(
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int): Array<GarroRexHighlightDescriptionModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
    }
}
