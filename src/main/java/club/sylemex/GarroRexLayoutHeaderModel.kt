/*
 * Holds the header's logo URL and two optional price texts, and serializes them to a Parcel as
 * three consecutive strings in declaration order.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexLayoutHeaderModel(
    val logoUrl: String,
    val priceTitle: String?,
    val priceTitleDescription: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexLayoutHeaderModel> = object : Parcelable.Creator<GarroRexLayoutHeaderModel> {
            // The reads must stay in the same order as the writes below, because the Parcel stores
            // only values and not field names. A null written for either optional title comes back
            // as null.
            override fun createFromParcel(parcel: Parcel): GarroRexLayoutHeaderModel = GarroRexLayoutHeaderModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int): Array<GarroRexLayoutHeaderModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(logoUrl)
        out.writeString(priceTitle)
        out.writeString(priceTitleDescription)
    }
}
