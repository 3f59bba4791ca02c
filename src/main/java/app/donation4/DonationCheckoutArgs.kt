/*
 * Carries an access point and an optional campaign id into donation checkout, made Parcelable by
 * hand. writeToParcel writes the two strings in a fixed order, and the nested creator reads them
 * back in that same order.
 */
package app.donation4

import android.os.Parcel
import android.os.Parcelable

data class DonationCheckoutArgs(
    val accessPoint: String,
    val campaignId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonationCheckoutArgs> = DonationCheckoutArgsCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessPoint)
        out.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DonationCheckoutArgsCreator : Parcelable.Creator<DonationCheckoutArgs> {
        /**
         * accessPoint is non-null in the constructor, so the !! throws if the parcel holds null in
         * its slot.
         */
        override fun createFromParcel(src: Parcel): DonationCheckoutArgs =
            DonationCheckoutArgs(
                accessPoint = src.readString()!!,
                campaignId = src.readString()
            )

        override fun newArray(size: Int): Array<DonationCheckoutArgs?> {
            return arrayOfNulls(size)
        }
    }
}
