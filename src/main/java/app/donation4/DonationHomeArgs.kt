/*
 * Parcelable arguments for the donation home: an access point, a target screen and an optional
 * campaign id. The screen enum travels as its name string and is rebuilt with valueOf, so writer
 * and reader must share the same enum constants.
 */
package app.donation4

import android.os.Parcel
import android.os.Parcelable
import deeplink.DeeplinkAccessPoint
import app.factory.wrapper2.DonationScreen

data class DonationHomeArgs(
    val accessPoint: DeeplinkAccessPoint,
    val destination: DonationScreen,
    val campaignId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonationHomeArgs> = DonationHomeArgsCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The access point is a nested Parcelable, read back later with this class's class loader.
        out.writeParcelable(accessPoint, flags)
        out.writeString(destination.name)
        out.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DonationHomeArgsCreator : Parcelable.Creator<DonationHomeArgs> {
        /**
         * Reads mirror the write order: parcelable, name, then id; valueOf throws
         * IllegalArgumentException on an unknown name.
         */
        override fun createFromParcel(src: Parcel): DonationHomeArgs =
            DonationHomeArgs(
                accessPoint = src.readParcelable(DonationHomeArgs::class.java.classLoader)!!,
                destination = DonationScreen.valueOf(src.readString()!!),
                campaignId = src.readString()
            )

        override fun newArray(size: Int): Array<DonationHomeArgs?> {
            return arrayOfNulls(size)
        }
    }
}
