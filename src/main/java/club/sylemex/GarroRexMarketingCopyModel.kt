/*
 * Carries up to three optional copy lines and an optional list of strings. They move through a
 * Parcel as three strings followed by a string list, and CREATOR reads them back in that sequence.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexMarketingCopyModel(
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: List<String>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexMarketingCopyModel> = object : Parcelable.Creator<GarroRexMarketingCopyModel> {
            override fun createFromParcel(parcel: Parcel): GarroRexMarketingCopyModel = GarroRexMarketingCopyModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList())
            override fun newArray(size: Int): Array<GarroRexMarketingCopyModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(line1)
        out.writeString(line2)
        out.writeString(line3)
        // writeStringList writes a length before the items, and createStringArrayList reads that
        // length back. A null list therefore returns as null, and an empty list returns as an
        // empty list.
        out.writeStringList(line4)
    }
}
