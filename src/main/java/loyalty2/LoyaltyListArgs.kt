/*
 * Carries one non-null access point string through an Android Parcel, writing it and reading it
 * back as the only field.
 */
package loyalty2

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyListArgs(val accessPoint: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessPoint)
    }

    class Creator : Parcelable.Creator<LoyaltyListArgs?> {
        override fun createFromParcel(parcel: Parcel): LoyaltyListArgs {
            // The !! makes unparceling throw if the parcel yields a null string where the access
            // point was written.
            return LoyaltyListArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoyaltyListArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyListArgs?> = Creator()
    }
}
