/*
 * Passes a wallet account id and an access point between screens as a Parcelable. Both fields are
 * written as strings, and the access point is rebuilt from its enum constant name when read.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import card.CardAction as CardOnboardingAccessPoint

data class CardOnboardingFragmentArgs(val walletAccountId: String, val accessPoint: CardOnboardingAccessPoint) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CardOnboardingFragmentArgs> {
        override fun createFromParcel(parcel: Parcel) = CardOnboardingFragmentArgs(
            walletAccountId = parcel.readString()!!,
            accessPoint = parcel.readString().let { name -> CardOnboardingAccessPoint.valueOf(name!!) }
        )

        override fun newArray(size: Int): Array<CardOnboardingFragmentArgs?> = arrayOfNulls(size)
    }

    override fun toString() =
        "DralaTecOnboardingFragmentArgs(walletAccountId=$walletAccountId, accessPoint=$accessPoint)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(walletAccountId)
        out.writeString(accessPoint.name)
    }

    override fun describeContents() = 0
}
