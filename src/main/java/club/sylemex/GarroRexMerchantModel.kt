/*
 * Holds a merchant's name, description, logo URL and header URL as non-null strings, and writes
 * them to a Parcel in declaration order. CREATOR rebuilds the model by reading the four strings
 * back in that order.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexMerchantModel(
    val name: String,
    val description: String,
    val logoUrl: String,
    val headerUrl: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexMerchantModel> = object : Parcelable.Creator<GarroRexMerchantModel> {
            override fun createFromParcel(parcel: Parcel): GarroRexMerchantModel = GarroRexMerchantModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int): Array<GarroRexMerchantModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written at the matching position of its read above, or every later field
     * shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(logoUrl)
        out.writeString(headerUrl)
    }
}
