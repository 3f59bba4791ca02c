/*
 * Carries a merchant's registration number and address lines as a Parcelable, writing and reading
 * the four strings by hand.
 */
package app.merchant.legal

import android.os.Parcel
import android.os.Parcelable

data class MerchantLegalInformationArgs(
    val cnpj: String,
    val addressStreetNumber: String,
    val addressCityState: String,
    val addressZipcode: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in a fixed order, and createFromParcel reads them back positionally,
     * so both orders must change together or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnpj)
        parcel.writeString(addressStreetNumber)
        parcel.writeString(addressCityState)
        parcel.writeString(addressZipcode)
    }

    companion object CREATOR : Parcelable.Creator<MerchantLegalInformationArgs> {
        override fun createFromParcel(parcel: Parcel): MerchantLegalInformationArgs {
            // Each readString is non-null asserted, so a parcel that holds a null or too few
            // strings throws here instead of building the object.
            return MerchantLegalInformationArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MerchantLegalInformationArgs?> {
            return arrayOfNulls(size)
        }
    }
}
