/*
 * Carries a wallet account id, a card number and an access point as Parcelable arguments, written
 * and read by hand.
 */
package app.redeem2

import android.os.Parcel
import android.os.Parcelable
import app.checkout.di4.AccessPoint2

data class MidaTiaFragmentArgs(
    val walletAccountId: String?,
    val cardNumber: String?,
    val accessPoint: AccessPoint2
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The access point is stored by its enum name, and the field order here must match the reads
     * in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(walletAccountId)
            writeString(cardNumber)
            writeString(accessPoint.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MidaTiaFragmentArgs> = MidaTiaFragmentArgsCreator()
    }

    class MidaTiaFragmentArgsCreator : Parcelable.Creator<MidaTiaFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): MidaTiaFragmentArgs {
            val walletId = parcel.readString()
            val cardNumber = parcel.readString()
            val accessPoint = parcel.readString()
            // A null name throws through !!, and a name that matches no AccessPoint2 constant
            // makes valueOf throw IllegalArgumentException.
            return MidaTiaFragmentArgs(walletId, cardNumber, AccessPoint2.valueOf(accessPoint!!))
        }

        override fun newArray(size: Int): Array<MidaTiaFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
