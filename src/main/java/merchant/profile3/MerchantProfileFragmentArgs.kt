/*
 * Parcelable form of the merchant profile arguments, written and read field by field in one fixed
 * order.
 */
package merchant.profile3

import android.os.Parcel
import android.os.Parcelable

data class MerchantProfileFragmentArgs(
    val merchantId: String,
    val name: String?,
    val description: String?,
    val accessPoint: AccessPoint2,
    val currentPage: Int,
    val cuisine: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, or fields are
     * read into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantId)
        out.writeString(name)
        out.writeString(description)
        // Writes the constant's name, not its value string, so that valueOf can restore it;
        // renaming a constant breaks reading.
        out.writeString(accessPoint.name)
        out.writeInt(currentPage)
        out.writeString(cuisine)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantProfileFragmentArgs> {
            // merchantId and accessPoint are read with !!, so a null in either position throws.
            override fun createFromParcel(input: Parcel) = MerchantProfileFragmentArgs(
                input.readString()!!,
                input.readString(),
                input.readString(),
                AccessPoint2.valueOf(input.readString()!!),
                input.readInt(),
                input.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MerchantProfileFragmentArgs>(size)
        }
    }
}
