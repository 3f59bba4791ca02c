/*
 * Holds a partner label and an optional logo URL, written to a Parcel as two strings that CREATOR
 * reads back in that order.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexHighlightPartnerTagModel(
    val text: String,
    val logoUrl: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexHighlightPartnerTagModel> = object : Parcelable.Creator<GarroRexHighlightPartnerTagModel> {
            override fun createFromParcel(parcel: Parcel): GarroRexHighlightPartnerTagModel = GarroRexHighlightPartnerTagModel(
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int): Array<GarroRexHighlightPartnerTagModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // writeString accepts null, so a missing logo round-trips as null without a separate
        // presence flag.
        out.writeString(logoUrl)
    }
}
